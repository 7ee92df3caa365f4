/*
 * Click listener whose onClick does nothing, so a view that uses it handles taps without taking
 * any action.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

final class CartItemNoopClickListener implements View.OnClickListener {

    final CartItemBaseView itemView;

    CartItemNoopClickListener(final CartItemBaseView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {

    }
}
