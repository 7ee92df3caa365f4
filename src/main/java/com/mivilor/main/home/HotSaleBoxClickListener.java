package com.mivilor.main.home;

import android.view.View;

import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * A suggested promotion box tapped: opens its promotion, tracked with its 1-based position.
 * Preview mode ignores taps.
 */
final class HotSaleBoxClickListener implements View.OnClickListener {
    final DatingDetailActivity activity;
    final int index;
    final int position;

    HotSaleBoxClickListener(DatingDetailActivity activity, int index, int position) {
        this.activity = activity;
        this.index = index;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        HomePromotionDetailVO vo = (HomePromotionDetailVO) v.getTag();
        if (!activity.isPreview && vo != null) {
            HomeActivity.handleCmsAdsClick(activity, vo, "todayhotsale," + position);
        }
    }
}
