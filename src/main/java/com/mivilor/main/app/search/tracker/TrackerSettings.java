/*
 * Stores the search type and result count under the TYPE and RESULTNUM keys that SearchTrackHelper
 * and SearchTracker.resolveTypeCode read, so these setters must run before a search's track calls.
 */
package com.mivilor.main.app.search.tracker;

import com.mivilor.main.core.datastorage.DataStorage;

public final class TrackerSettings {

    /**
     * 设置搜索类型
     *
     * @param type 搜索类型
     */
    public static void setSearchType(int type) {
        DataStorage.put("com.mivilor.main.search.tracker.TYPE", Integer.valueOf(type));
    }

    /**
     * 设置搜索结果数量
     *
     * @param resultNum 搜索结果数量
     */
    public static void setResultNum(long resultNum) {
        DataStorage.put("com.mivilor.main.search.tracker.RESULTNUM", Long.valueOf(resultNum));
    }

}
