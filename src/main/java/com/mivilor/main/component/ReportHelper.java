/*
 * Static StatTracker shortcuts: two report a page with an empty name, two send an event carrying a
 * response code as text.
 */
package com.mivilor.main.component;

import com.mivilor.main.core.track.StatTracker;

final public class ReportHelper extends StatTracker
{
    public static void reportDefault() {
        trackPage("");
    }

    public static void reportWithCode(int responseCode) {
        // The code goes in as the fourteenth argument, after thirteen empty or null ones; 404 is
        // sent as "404".
        trackEvent("", null, null, null, null, null, null, null, null, null, null, "", "", String.valueOf(responseCode));
    }

    public static void reportEmpty() {
        trackPage("");
    }

    public static void reportEmptyWithCode(int responseCode) {
        trackEvent("", null, null, null, null, null, null, null, null, null, null, "", "", String.valueOf(responseCode));
    }
}
