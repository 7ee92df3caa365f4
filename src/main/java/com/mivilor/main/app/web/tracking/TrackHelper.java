/*
 * Static shortcuts that send or cache tracking events through the inherited Tracker2 methods, each
 * using fixed codes. The refer-page methods split a dotted page type and store some of its parts
 * for later events. The track methods pass null for most arguments, apart from a few fixed values
 * and the caller's parameter.
 */
package com.mivilor.main.app.web.tracking;

import android.text.TextUtils;

import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.track.Tracker2;

public final class TrackHelper extends Tracker2 {

    public static void trackPageView() {
        trackPage("1200000");
    }

    public static void saveCachedIndex(int index) {
        Tracker2.putCachedValue("12000", "6", String.valueOf(index));
    }

    /**
     * Needs at least six dot-separated parts; otherwise it does nothing. For example,
     * "a.b.c.d.e.f" stores "b" as track.refer_page_value and caches ("a", "c", "e"); parts 3 and 5
     * are not read.
     */
    public static void trackReferPage(String pageType) {
        if (!TextUtils.isEmpty(pageType)) {
            String[] pageTypes = pageType.split("\\.");
            if (pageTypes.length >= 6) {
                DataStorage.putValue("track.refer_page_value", pageTypes[1]);
                Tracker2.putCachedValue(pageTypes[0], pageTypes[2], pageTypes[4]);
            }
        }
    }

    /**
     * Does the same split and six-part check as trackReferPage, and adds the tc and tce values
     * that gotToNative extracts to the cached entry.
     */
    public static void trackReferPageWithExtra(String pageType, String c, String ce) {
        if (!TextUtils.isEmpty(pageType)) {
            String[] pageTypes = pageType.split("\\.");
            if (pageTypes.length >= 6) {
                DataStorage.putValue("track.refer_page_value", pageTypes[1]);
                Tracker2.putCachedValue(pageTypes[0], pageTypes[2], pageTypes[4], c, ce);
            }
        }
    }

    public static void trackTopEntry() {
        track("10010000", null, null, null, null, null, null, null, null, null, null, null, null, null, "2", "100", "1");
    }

    /**
     * trackPageParam passes its argument in the third position, while trackClick and
     * trackEntryParam pass theirs as the last argument.
     */
    public static void trackPageParam(String param) {
        track("1300000", null, param, null, null, null, null, null, null, null, null, null, null, null, "1", "1", "1");
    }

    public static void trackClick(String param) {
        track("800001", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "1", param);
    }

    public static void trackEntryParam(String param) {
        track("10010000", null, null, null, null, null, null, null, null, null, null, null, null, null, "1", "101", param);
    }
}
