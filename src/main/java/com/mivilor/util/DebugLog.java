package com.mivilor.util;

import com.mivilor.main.core.logging.Logger;

/**
 * The older screens' log: the same calls as {@link Logger}, to Android's log.
 */
public class DebugLog extends Logger {

    protected DebugLog() {
    }

    public static void logMemory(Object... args) {
        Runtime rt = Runtime.getRuntime();
        debug(join(args), "memory used", (rt.totalMemory() - rt.freeMemory()) / 1024, "KB of", rt.maxMemory() / 1024, "KB");
    }

    public static void logDetailedMemory(Object... args) {
        logMemory(args);
    }

    public static void logPairs(Object... args) {
        debug(args);
    }
}
