/*
 * Writes hijack reports as JSON at INFO level, but only after init has been called once; reports
 * passed in before that are dropped silently.
 */
package com.mivilor.main.core.net.interfacelog;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.logging.Logger;

/**
 * Notes the hijack reports that the web pages' check finds.
 */
public final class InterfaceLogger {

    private static boolean initialized;

    private InterfaceLogger() {
    }

    public static synchronized void init() {
        initialized = true;
    }

    public static void log(HijackLogVO log) {
        if (initialized) {
            Logger.info("hijack", DataHelper.gson.toJson(log));
        }
    }
}
