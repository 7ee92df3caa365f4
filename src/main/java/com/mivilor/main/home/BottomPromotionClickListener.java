package com.mivilor.main.home;

import android.view.View;

import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

/**
 * A two-column promotion card tapped: opens it, tracked as a bottom box ("bottom,row,box" with
 * 1-based row and box number).
 */
final class BottomPromotionClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final int position;
    final int column;
    final int row;
    final HomePromotionDetailVO promotion;
    final int floorIndex;

    BottomPromotionClickListener(HomeActivity activity, int position, int column, int row, HomePromotionDetailVO promotion, int floorIndex) {
        this.activity = activity;
        this.position = position;
        this.column = column;
        this.row = row;
        this.promotion = promotion;
        this.floorIndex = floorIndex;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity.handleCmsAdsClick(activity, promotion, "bottom," + (row + 1) + "," + (position + 1));
    }
}
