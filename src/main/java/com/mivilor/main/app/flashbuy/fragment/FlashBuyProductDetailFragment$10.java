/*
 * Handles a click on a buy button: it records a buy click tagged "1", then calls access$6200 on
 * the fragment.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

class FlashBuyProductDetailFragment$10 implements View.OnClickListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$10(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The tag "1" tells this button apart from the other buy handler, which sends "2" through
        // the same access$6200 call.
        FlashBuyTracker.trackBuyClick("1");
        FlashBuyProductDetailFragment.access$6200(this.this$0);
    }
}
