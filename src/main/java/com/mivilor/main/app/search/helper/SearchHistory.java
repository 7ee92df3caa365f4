/*
 * Keeps the search keyword history as one list in DataStorage under a fixed key, most recent
 * keyword first.
 */
package com.mivilor.main.app.search.helper;

import com.mivilor.main.core.datastorage.DataStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SearchHistory {
    public static List<String> getHistoryKeywords() {
        Serializable historyObj = DataStorage.get("com.mivilor.main.search.HistoryKeywords");
        List<String> historyKeywords;
        if (historyObj == null) {
            historyKeywords = new ArrayList<String>();
        } else {
            // The stored value is cast straight to ArrayList<String>; a value of another type
            // under this key makes the cast throw ClassCastException.
            historyKeywords = (ArrayList<String>) historyObj;
        }
        return historyKeywords;
    }

    public static void saveHistoryKeyword(String keyword) {
        List<String> historyKeywords = getHistoryKeywords();
        // A repeated keyword is moved rather than duplicated: saving "b" to [a, b, c] gives [b, a,
        // c]. The match uses equals, so case and spacing must be identical.
        if (historyKeywords.contains(keyword)) {
            historyKeywords.remove(keyword);

        }
        //放到第一个
        historyKeywords.add(0, keyword);
        // The whole list is written back on every save.
        DataStorage.put("com.mivilor.main.search.HistoryKeywords", historyKeywords);
    }
}
