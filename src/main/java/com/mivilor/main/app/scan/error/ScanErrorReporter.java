/*
 * Records a scan error as a single fixed event through the inherited trackEvent.
 */
package com.mivilor.main.app.scan.error;

import com.mivilor.main.core.stat.StatTracker;

public final class ScanErrorReporter extends StatTracker {

    public static void reportError() {
        trackEvent("30000");
    }

}
