package com.mivilor.main.app.scan.statistics;

import com.mivilor.main.core.stat.StatTracker;

/**
 * Statistics events of the scan result page and of the face scan. The page-type ids of these
 * events are not in the tree; each event goes out under an empty id with its value (a position,
 * a product, a button's number).
 */
public final class ScanStatistics extends StatTracker {

    private ScanStatistics() {
    }

    private static void event(String value, String commodityId) {
        trackEvent("", null, value, null, null, null, null, null, commodityId, null, null, null, null, null);
    }

    /** A product added to the cart from the result list: its 1-based position and pmId. */
    public static void trackAddCart(String position, String pmId) {
        event(position, pmId);
    }

    /** A product of a found result opened: its 1-based position. */
    public static void trackResultItemClick(String position) {
        event(position, null);
    }

    /** A suggested product opened when the code was not found: its position, tc and tce codes. */
    public static void trackCodedItemClick(String position, String tc, String tce) {
        track("", null, position, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, tc, tce);
    }

    public static void onResultFound() {
        event("1", null);
    }

    public static void onResultNotFound() {
        event("0", null);
    }

    public static void trackPageView() {
        trackPage("");
    }

    public static void trackInitClick(String value) {
        event(value, null);
    }

    public static void trackResultClick(String value) {
        event(value, null);
    }

    public static void trackPlayAgainClick(String value) {
        event(value, null);
    }

    public static void trackResultShown() {
        event(null, null);
    }

    public static void trackSeekAdjust(String value) {
        event(value, null);
    }

    public static void trackShareShow() {
        event(null, null);
    }

    public static void trackShareButton(String value) {
        event(value, null);
    }
}
