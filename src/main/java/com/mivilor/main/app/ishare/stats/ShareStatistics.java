/*
 * Static logging wrappers for page views, WeChat requests and sends, and history visits. Each
 * sends a fixed event name, plus a page or tab text where the method takes one, to Logger.info
 * under one tag.
 */
package com.mivilor.main.app.ishare.stats;

import com.mivilor.main.core.log.Logger;

/**
 * The ishare screens' page and button statistics; each event goes to the log.
 */
public final class ShareStatistics {

    private ShareStatistics() {
    }

    private static void track(String event, String value) {
        Logger.info("ishare statistics", event, value);
    }

    public static void trackPage() {
        track("ishare_page", "");
    }

    public static void trackWeixinRequest() {
        track("ishare_weixin_request", "");
    }

    public static void trackWeixinSend() {
        track("ishare_weixin_send", "");
    }

    public static void trackHistory() {
        track("ishare_history", "");
    }

    public static void trackHistoryPage(String page) {
        // The page text goes to the log unchanged.
        track("ishare_history_page", page);
    }

    public static void trackHistoryTab(String tab) {
        track("ishare_history_tab", tab);
    }

    public static void trackSelectCouponPage(String page) {
        track("ishare_select_coupon_page", page);
    }
}
