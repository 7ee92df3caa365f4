package com.mivilor.main.core.util;

import com.mivilor.main.core.logging.Logger;

/**
 * Notes, for the user's profile, that an interface call of interest was answered (the call's path
 * and the value it concerned, a coupon's activity id say); the notes go to the app's log.
 */
public final class PortrayalUploader {

    private PortrayalUploader() {
    }

    public static void scheduleReport(String api, String value) {
        Logger.logEvent("portrayal", api, value);
    }
}
