package com.mivilor.main.component;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics of the share dialog, the share-profit page, the red-rain game and the chat float
 * view: each call is recorded in the app's log and nothing else happens.
 */
public final class ChatSessionHelper {

    private ChatSessionHelper() {
    }

    private static void record(String event, Object value) {
        Logger.debug("ChatSessionHelper", event, value);
    }

    public static void trackPageView() {
        record("trackPageView", null);
    }

    public static void trackClick() {
        record("trackClick", null);
    }

    public static void trackClick(int position) {
        record("trackClick", position);
    }

    public static void trackClick(String position) {
        record("trackClick", position);
    }

    public static void recordShare(int platform) {
        record("recordShare", platform);
    }

    public static void recordProfitShare(int platform) {
        record("recordProfitShare", platform);
    }

    public static void recordShareView() {
        record("recordShareView", null);
    }

    public static void recordEvent(String event) {
        record("recordEvent", event);
    }

    public static void prepareChatList() {
        record("prepareChatList", null);
    }
}
