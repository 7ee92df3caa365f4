package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.logging.Logger;

/**
 * Statistics of the CMS screens: each call records its event under the method's name in the app's
 * log.
 */
public final class CmsStatistics {

    private CmsStatistics() {
    }

    /** The community quick-buy screen came into view. */
    public static void onRayBuyResume() {
        Logger.logEvent("CmsStatistics", "onRayBuyResume");
    }

    /** The delivery address bar of the quick-buy screen was pressed. */
    public static void onAddressLayoutClick() {
        Logger.logEvent("CmsStatistics", "onAddressLayoutClick");
    }

    /** A product row's control was pressed: the row and which control. */
    public static void trackClick(int position, int type) {
        Logger.logEvent("CmsStatistics", "trackClick", position, type);
    }
}
