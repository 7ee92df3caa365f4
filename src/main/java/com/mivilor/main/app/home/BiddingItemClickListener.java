/*
 * Handles a tap on a bidding product in a home floor list. It caches tracking values for the floor
 * and position, sends the item's ad tracking URL, and then opens the product detail screen.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.BiddingProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

class BiddingItemClickListener implements AdapterView.OnItemClickListener {
    final CmsHomeFragment fragment;
    final int floorIndex;

    BiddingItemClickListener(CmsHomeFragment fragment, int floorIndex) {
        this.fragment = fragment;
        this.floorIndex = floorIndex;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BiddingProductVO item = (BiddingProductVO) parent.getAdapter().getItem(position);
        Logger.log("", item.getProductDetailUrl());
        // Tracking is cached only when tc and tce are both non-empty; the position is stored
        // 1-based with a "_0" suffix, so the third item gives "3_0".
        if (item != null && !TextUtils.isEmpty(item.getTc()) && !TextUtils.isEmpty(item.getTce())) {
            HomeTracker.cacheHomeValue14(String.valueOf(floorIndex), String.valueOf(position + 1) + "_0", item.getTc(), item.getTce());
        }
        if (item != null && !TextUtils.isEmpty(item.getTrackerUrl())) {
            HomeTracker.sendADTrackURL(item.getTrackerUrl());
        }
        // No screen opens when the detail URL is null; otherwise the intent is built from that URL
        // with "home" as its second argument.
        if (item.getProductDetailUrl() != null) {
            Intent intent = AppContext.createIntent(item.getProductDetailUrl(), "home", null);
            fragment.startActivity(intent);
        }
    }
}
