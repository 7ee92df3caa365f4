package com.mivilor.main.core.net.interfacelog;

import com.mivilor.main.core.logging.Logger;

/**
 * Notes how long each successful call of the newer layer took.
 */
public final class InterfaceLogger2 {

    private InterfaceLogger2() {
    }

    public static void record(String url, long duration, long startedAt) {
        Logger.debug("interface", url, "took", duration, "ms, started at", startedAt);
    }
}
