package com.mivilor.main.component;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics of the red-rain and catch-the-cat game views: each call is recorded in the app's
 * log and nothing else happens.
 */
public final class ClickStatistics {

    private ClickStatistics() {
    }

    public static void trackClick(String position) {
        Logger.debug("ClickStatistics", "trackClick", position);
    }

    public static void recordCatch() {
        Logger.debug("ClickStatistics", "recordCatch");
    }

    public static void recordDismiss() {
        Logger.debug("ClickStatistics", "recordDismiss");
    }
}
