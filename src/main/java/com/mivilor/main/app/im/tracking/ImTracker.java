/*
 * Provides static event helpers that all report under the page id "1400000". trackEntry and
 * trackPageResume send that page through trackPage. Most other methods store a value in a numbered
 * slot through putCachedValue. recordRemark, recordLevel2, recordLevel3 and recordOutcome call
 * track directly with a fixed-position argument list.
 */
package com.mivilor.main.app.im.tracking;

import com.mivilor.main.core.track.Tracker2;

public final class ImTracker extends Tracker2 {
    /**
     * Entry and resume make the identical call with the same page id.
     */
    public static void trackEntry() {
        trackPage("1400000");
    }

    public static void trackPageResume() {
        trackPage("1400000");
    }

    /**
     * Slot "9" is shared: album, photograph and satisfaction clicks write "1", "2" and "3" to it.
     * Slots "10", "11", "1" and "2" follow the same pattern with the values "1" and "2".
     */
    public static void trackAlbumClick() {
        putCachedValue("1400000", "9", "1");
    }

    public static void trackPhotographClick() {
        putCachedValue("1400000", "9", "2");
    }

    public static void trackSatisfactionClick() {
        putCachedValue("1400000", "9", "3");
    }

    public static void trackSendProductUrl() {
        putCachedValue("1400000", "10", "1");
    }

    public static void trackProductClick() {
        putCachedValue("1400000", "10", "2");
    }

    public static void trackMerchantClick() {
        putCachedValue("1400000", "11", "1");
    }

    public static void trackMessageCenterClick() {
        putCachedValue("1400000", "11", "2");
    }

    /**
     * The action of the message edit bar ("4" select all, "5" cancel, "6" delete).
     */
    public static void trackEditAction(String action) {
        // The action string is passed through unchanged and is not checked against the listed
        // values.
        putCachedValue("1400000", "12", action);
    }

    /**
     * Slot "5" here goes through the cached-value path, while recordLevel2 sends a "5" pair
     * through track directly.
     */
    public static void recordSource(String source) {
        putCachedValue("1400000", "5", source);
    }

    public static void recordAction1() {
        putCachedValue("1400000", "1", "1");
    }

    public static void recordSubject(String subject) {
        putCachedValue("1400000", "6", subject);
    }

    public static void recordAction2() {
        putCachedValue("1400000", "1", "2");
    }

    public static void recordDetail(String detail) {
        putCachedValue("1400000", "7", detail);
    }

    public static void recordStatus1() {
        putCachedValue("1400000", "2", "1");
    }

    public static void recordRemark(String context) {
        // Fourteen nulls follow the page id, so only the last two positions carry values: "8" and
        // the given context.
        track("1400000", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null
        , (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "8", context);
    }

    public static void recordStatus2() {
        putCachedValue("1400000", "2", "2");
    }

    public static void recordStatus3() {
        putCachedValue("1400000", "3", "1");
    }

    public static void recordStatus4() {
        putCachedValue("1400000", "4", "1");
    }

    public static void recordLevel2() {
        track("1400000", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null
                , (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "5", "2");
    }

    public static void recordLevel3() {
        track("1400000", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null
                , (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "6", "2");
    }

    public static void recordOutcome() {
        // Here thirteen nulls come before three set positions, "2", "8" and "8", one more than the
        // other direct track calls.
        track("1400000", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null
        , (String) null, (String) null, (String) null, (String) null, (String) null, "2", "8", "8");
    }
}
