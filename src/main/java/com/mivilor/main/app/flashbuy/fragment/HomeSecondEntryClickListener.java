/*
 * Handles the second home entry banner. It caches tracking value "2" for the adapter mode, then
 * opens advTwoUrl with an empty title. With no URL, only the tracking value is cached.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

final class HomeSecondEntryClickListener implements OnClickListener {
    final FlashBuyHomeFragment fragment;

    HomeSecondEntryClickListener(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        FlashBuyTracker.cacheFiveValue(fragment.adapterMode, "2");
        if (fragment.advTwoUrl != null) {
            fragment.openAdvUrl(fragment.advTwoUrl, "");
        }
    }
}
