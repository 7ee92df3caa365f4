package com.mivilor.main.home;

import android.widget.LinearLayout;

import com.prinevo.mobile.vo.home.HomeFloorPromotion;

/**
 * A bound floor kept hidden behind "recommend more", with its promotion and its positions.
 */
final class FloorPromotionHolder {
    final HomeActivity activity;
    final HomeFloorPromotion promotion;
    final LinearLayout floor;
    final int floorCount;
    final int floorIndex;

    FloorPromotionHolder(HomeActivity activity, HomeFloorPromotion promotion, LinearLayout floor, int floorCount, int floorIndex) {
        this.activity = activity;
        this.promotion = promotion;
        this.floor = floor;
        this.floorCount = floorCount;
        this.floorIndex = floorIndex;
    }
}
