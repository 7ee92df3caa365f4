/*
 * Click listener for the empty-cart view that only calls CartTracker.trackCartShare. It starts no
 * navigation.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;

final class CartEmptyClickListener implements View.OnClickListener {

    final CartEmptyView emptyView;

    CartEmptyClickListener(CartEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public final void onClick(View v) {
        CartTracker.trackCartShare();
    }
}
