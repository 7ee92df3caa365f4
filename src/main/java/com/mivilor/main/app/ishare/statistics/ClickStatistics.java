/*
 * Static logging wrappers: each public method sends a fixed event name, plus a position text for
 * the coupon events, to Logger.info under one tag. The private constructor blocks instances.
 */
package com.mivilor.main.app.ishare.statistics;

import com.mivilor.main.core.log.Logger;

/**
 * The ishare screens' click statistics; each event goes to the log.
 */
public final class ClickStatistics {

    private ClickStatistics() {
    }

    private static void track(String event, String value) {
        Logger.info("ishare click", event, value);
    }

    public static void trackGiveCouponClick() {
        track("givecouponbtnclick", "");
    }

    public static void trackScanClick() {
        track("scanbtnclick", "");
    }

    public static void trackAskCouponClick() {
        track("takecouponbtnclick", "");
    }

    public static void trackCouponClick(String position) {
        // The position text is logged as given, with no checking.
        track("selectcouponclick", position);
    }

    public static void trackCouponPosition(String position) {
        track("selectcouponposition", position);
    }
}
