/*
 * Click handler for one ad tile: it records the tile's position for tracking, then opens the ad's
 * link from the fragment's activity under a fixed source label.
 */
package com.mivilor.main.app.chophand;

import android.view.View;

import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.app.home.vo.TodayAdVO;
import com.mivilor.main.core.util.AppLinkHelper;

final class ChopHandAdClickListener implements View.OnClickListener {
    final ChopHandPriceFragment fragment;
    final int position;
    final TodayAdVO ad;

    ChopHandAdClickListener(final ChopHandPriceFragment fragment, final int position, final TodayAdVO todayAdVO) {
        this.fragment = fragment;
        this.position = position;
        this.ad = todayAdVO;
    }

    @Override
    public final void onClick(final View view) {
        // Position is zero-based, so one is added: the first tile is cached as 1.
        HomeTracker.cacheCouponValue13(this.position + 1);
        AppLinkHelper.openAppLink(this.fragment.getActivity(), this.ad.getLinkUrl(), "chopHandAd");
    }
}
