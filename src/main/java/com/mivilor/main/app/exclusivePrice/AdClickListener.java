/*
 * Handles a tap on one banner image: it reports the ad's position to HomeTracker, then opens the
 * ad's link through the fragment that owns the pager adapter.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdDetailVO;
import com.mivilor.main.app.home.tracker.HomeTracker;

final class AdClickListener implements View.OnClickListener {

    final AdPagerAdapter adapter;

    final int position;

    final CutPriceAdDetailVO ad;

    AdClickListener(AdPagerAdapter adapter, int position, CutPriceAdDetailVO ad) {
        this.adapter = adapter;
        this.position = position;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        // The stored position is 0-based, so the first banner is reported as 1.
        HomeTracker.cacheProductValue12(position + 1);
        adapter.fragment.openLink(ad.getLinkUrl());
    }
}
