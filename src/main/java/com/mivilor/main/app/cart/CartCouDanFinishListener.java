/*
 * When its view is clicked, finishes the CouDan fragment, which it reaches through the delivery
 * handler that created this listener.
 */
package com.mivilor.main.app.cart;

import android.view.View;

final class CartCouDanFinishListener implements View.OnClickListener {
    final CartCouDanDeliveryHandler owner;

    CartCouDanFinishListener(CartCouDanDeliveryHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.fragment.finish();
    }
}
