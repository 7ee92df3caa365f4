/*
 * Handles a click on the second buy button: it records a buy click tagged "2", then calls
 * access$6200, the same path the "1" handler uses.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

class FlashBuyProductDetailFragment$26 implements View.OnClickListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$26(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(final View view) {
        FlashBuyTracker.trackBuyClick("2");
        FlashBuyProductDetailFragment.access$6200(this.this$0);
    }
}
