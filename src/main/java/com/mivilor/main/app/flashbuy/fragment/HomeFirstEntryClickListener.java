/*
 * Handles the first home entry banner. It caches tracking value "1" for the adapter mode, then
 * opens advOneUrl with an empty title. With no URL, only the tracking value is cached.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

final class HomeFirstEntryClickListener implements OnClickListener {
    final FlashBuyHomeFragment fragment;//外部的引用

    HomeFirstEntryClickListener(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        FlashBuyTracker.cacheFiveValue(fragment.adapterMode, "1");
        if (fragment.advOneUrl != null) {
            fragment.openAdvUrl(fragment.advOneUrl, "");
        }
    }
}
