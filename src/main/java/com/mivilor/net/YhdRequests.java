package com.mivilor.net;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics hits of the older group-buy, shake and coupon screens (the view-mode switch, a shake
 * result, a coupon's detail page), recorded like {@link StatTracker}'s events under the method's
 * name with the values the screen passes, in the app's log.
 */
public final class YhdRequests {

    private static final String TAG = "YhdRequests";

    private YhdRequests() {
    }

    public static void buildViewListUrl() {
        Logger.logEvent(TAG, "buildViewListUrl");
    }

    public static void buildRockCouponUrl(String productId, String couponId) {
        Logger.logEvent(TAG, "buildRockCouponUrl", productId, couponId);
    }

    public static void buildCouponDetailUrl(String couponNumber) {
        Logger.logEvent(TAG, "buildCouponDetailUrl", couponNumber);
    }
}
