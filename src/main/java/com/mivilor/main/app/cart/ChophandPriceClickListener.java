/*
 * Opens the activity's productDetailUrl through AppLinkHelper.openAppLink on each tap, tagged
 * "chophandprice". The URL is read when the tap happens, not when the listener is built.
 */
package com.mivilor.main.app.cart;

import android.view.View;

import com.mivilor.main.core.util.AppLinkHelper;

final class ChophandPriceClickListener implements View.OnClickListener {
    final CartSimilarActivity activity;

    ChophandPriceClickListener(CartSimilarActivity cartSimilarActivity) {
        this.activity = cartSimilarActivity;
    }

    @Override
    public final void onClick(View view) {
        AppLinkHelper.openAppLink(this.activity, this.activity.productDetailUrl, "chophandprice");
    }
}
