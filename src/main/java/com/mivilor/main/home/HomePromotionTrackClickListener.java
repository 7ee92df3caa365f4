package com.mivilor.main.home;

import android.view.View;

import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * A floor's promotion bar tapped: opens its promotion, tracked as style "b" at the floor's row.
 */
final class HomePromotionTrackClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final int floorCount;
    final HomePromotionDetailVO promotion;
    final int floorIndex;

    HomePromotionTrackClickListener(HomeActivity activity, int floorCount, HomePromotionDetailVO promotion, int floorIndex) {
        this.activity = activity;
        this.floorCount = floorCount;
        this.promotion = promotion;
        this.floorIndex = floorIndex;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity.handleCmsAdsClick(activity, promotion, "b," + floorIndex + ",1");
    }
}
