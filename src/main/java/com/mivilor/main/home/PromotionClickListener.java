/*
 * Each instance holds one channel promotion from construction and passes it to the shared CMS ad
 * handler on a tap, with empty tracking text.
 */
package com.mivilor.main.home;

import android.view.View;

import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * The channel ad tapped: opens its promotion.
 */
final class PromotionClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final HomePromotionDetailVO promotion;

    PromotionClickListener(HomeActivity activity, HomePromotionDetailVO promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity.handleCmsAdsClick(activity, promotion, "");
    }
}
