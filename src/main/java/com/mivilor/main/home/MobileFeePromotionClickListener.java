/*
 * Each instance binds one promotion when it is built and passes it to the shared CMS ad handler on
 * a tap.
 */
package com.mivilor.main.home;

import android.view.View;

import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * The recharge banner tapped: opens its promotion.
 */
final class MobileFeePromotionClickListener implements View.OnClickListener {
    final MobileFeeChargeActivity activity;
    final HomePromotionDetailVO promotion;

    MobileFeePromotionClickListener(MobileFeeChargeActivity activity, HomePromotionDetailVO promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public final void onClick(View v) {
        // The tracking text is empty here, unlike the "a,row,1" style codes that the home floors
        // send.
        HomeActivity.handleCmsAdsClick(activity, promotion, "");
    }
}
