/*
 * Static helpers for recharge-centre statistics. Each one makes a single call to the inherited
 * sendEvent or sendEventWith, and int arguments are turned into strings with String.valueOf.
 */
package com.mivilor.main.app.virtualbz.stats;

import com.mivilor.main.core.stat.StatTracker;

/**
 * 充值中心的统计事件。
 */
public final class StatsTracker extends StatTracker {

    public static void trackPageView() {
        sendEvent("");
    }

    public static void trackTabSelect(String tab) {
        sendEventWith("", "", tab);
    }

    public static void trackExplainClick(String tab) {
        sendEventWith("", "", tab);
    }

    public static void trackBannerClick(int position) {
        sendEventWith("", "", String.valueOf(position));
    }

    public static void trackBanner(int position) {
        sendEventWith("", "", String.valueOf(position));
    }

    public static void track(int channel) {
        sendEventWith("", "", String.valueOf(channel));
    }

    public static void trackConfirm(int channel) {
        sendEventWith("", "", String.valueOf(channel));
    }

    /**
     * The channel goes in as the second argument and the option text unchanged as the third;
     * trackChargeOption sends the same shape.
     */
    public static void trackEvent(int channel, String option) {
        sendEventWith("", String.valueOf(channel), option);
    }

    public static void trackChargeOption(int channel, String option) {
        sendEventWith("", String.valueOf(channel), option);
    }

    public static void trackActivityRule() {
        sendEvent("");
    }

    /**
     * The four tab methods differ only in the fixed last argument, "1" here through "4" in
     * trackGameTab.
     */
    public static void trackPhoneTab() {
        sendEventWith("", "", "1");
    }

    public static void trackFluxTab() {
        sendEventWith("", "", "2");
    }

    public static void trackGameCardTab() {
        sendEventWith("", "", "3");
    }

    public static void trackGameTab() {
        sendEventWith("", "", "4");
    }
}
