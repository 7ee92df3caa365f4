/*
 * Click handler for one slide of the promotion ad pager. It passes the slide's one-based position
 * to HomeTracker, then asks the owning fragment to open the ad's link URL.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;

import com.mivilor.main.app.exclusivePrice.vo.CutPriceAdDetailVO;
import com.mivilor.main.app.home.tracker.HomeTracker;

final class CutPriceAdClickListener implements View.OnClickListener {

    final CutPriceAdPagerAdapter adapter;
    final int position;
    final CutPriceAdDetailVO ad;

    CutPriceAdClickListener(CutPriceAdPagerAdapter adapter, int position, CutPriceAdDetailVO ad) {
        this.adapter = adapter;
        this.position = position;
        this.ad = ad;
    }

    @Override
    public final void onClick(View v) {
        HomeTracker.cacheProductValue5(position + 1);
        adapter.fragment.openLink(ad.getLinkUrl());
    }
}
