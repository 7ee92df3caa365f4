/*
 * Opens the cart route from product detail after recording a cart tracking event. The event
 * carries the fragment's sourceId, which AddToBagClickListener resets to 0 and sets to the pmId
 * only for type-0 products.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

final class CartClickListener implements OnClickListener {
    final FlashBuyProductDetailMainFragment fragment;

    CartClickListener(FlashBuyProductDetailMainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        FlashBuyTracker.trackCartAdd("1",
                String.valueOf(fragment.sourceId));
        Intent intent = fragment.getUrlIntent("yhd://cart",
                "yhd://flashbuyproductdetail", null);
        fragment.startActivity(intent);
    }
}
