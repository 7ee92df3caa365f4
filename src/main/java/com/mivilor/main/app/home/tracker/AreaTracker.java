/*
 * Sends one value to Tracker.trackBatchSimple as a single-element list, with "10000" and
 * "area.module". The two methods differ only in that element: entry alone, or type and entry
 * joined.
 */
package com.mivilor.main.app.home.tracker;

import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

public final class AreaTracker extends Tracker {

    /**
     * 上报专区Module（批量）
     *
     * @param entry 入口
     */
    public static void reportAreaModule(final String entry) {
        List<String> list = new ArrayList<String>();
        list.add(entry);
        Tracker.trackBatchSimple("10000", "area.module", list);
    }

    /**
     * 上报专区Module Detail（批量）
     *
     * @param type   类型
     * @param entry  入口
     */
    public static void reportAreaModuleDetail(final String type, final String entry) {
        List<String> list = new ArrayList<String>();
        // For example, type "a" and entry "b" give "a_b", and a null part shows as "null".
        list.add(type + "_" + entry);
        Tracker.trackBatchSimple("10000", "area.module", list);
    }
}
