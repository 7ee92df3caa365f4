/*
 * Keeps the search keyword history as one list stored in PreferenceStore, with the newest keyword
 * first. A missing stored list is treated as empty.
 */
package com.mivilor.main.app.search.data;

import com.mivilor.main.core.common.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public final class SearchHistory {
	@SuppressWarnings("unchecked")
	public static List<String> loadHistoryKeywords() {
		List<String> list = (ArrayList<String>) PreferenceStore.get("com.mivilor.main.search.HistoryKeywords");
		if (list == null) {
			list = new ArrayList<>();
		}
		return list;
	}

	// Moves the keyword to the front, most recent first
	public static void saveHistoryKeyword(String keyword) {
		List<String> historyKeywords = loadHistoryKeywords();
		if (historyKeywords.contains(keyword)) {
			historyKeywords.remove(keyword);
		}
		// A keyword already in the list is removed first, so saving it again moves it to the front
		// instead of adding a copy. The list has no size cap.
		historyKeywords.add(0, keyword);
		PreferenceStore.put("com.mivilor.main.search.HistoryKeywords", historyKeywords);
	}
}
