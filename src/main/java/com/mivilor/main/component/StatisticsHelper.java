package com.mivilor.main.component;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics of the share-profit page: each call is recorded in the app's log and nothing else
 * happens.
 */
public final class StatisticsHelper {

    private StatisticsHelper() {
    }

    public static void init() {
        Logger.debug("StatisticsHelper", "init");
    }

    public static void track(int position) {
        Logger.debug("StatisticsHelper", "track", position);
    }
}
