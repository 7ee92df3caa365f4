package com.mivilor.main.home;

import android.view.View;

import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * A floor's big image tapped: opens its promotion, tracked as style "a" at the floor's row.
 */
final class HomePromotionClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final int floorIndex;
    final HomePromotionDetailVO promotion;

    HomePromotionClickListener(HomeActivity activity, int floorIndex, HomePromotionDetailVO promotion) {
        this.activity = activity;
        this.floorIndex = floorIndex;
        this.promotion = promotion;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity.handleCmsAdsClick(activity, promotion, "a," + floorIndex + ",1");
    }
}
