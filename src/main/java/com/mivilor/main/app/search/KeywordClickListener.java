/*
 * Handles a tap on a history keyword: sends a tracking event for the activity's entry mode, then
 * searches for that keyword.
 */
package com.mivilor.main.app.search;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.view.KitsLinearLayout;

final class KeywordClickListener implements KitsLinearLayout.OnKeywordClickListener {
    final SearchHistoryActivity activity;

    KeywordClickListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public void onKeywordClick(String keyword, int position) {

        // Tracking uses 1-based positions, so the first keyword (position 0) is sent as "1"; an
        // entry mode other than these three sends no event.
        if (activity.entryMode == SearchHistoryActivity.MODE_FROM_CATEGORY) {
            SearchTracker.trackWordClick(String.valueOf(position + 1));
        } else if (activity.entryMode == SearchHistoryActivity.MODE_FROM_SEARCH_LIST) {
            SearchTracker.trackTwoWord(String.valueOf(position + 1));
        } else if (activity.entryMode == SearchHistoryActivity.MODE_DEFAULT) {
            SearchTracker.trackSearchWord(String.valueOf(position + 1));
        }

        SearchHistoryActivity.doSearch(activity, keyword);
    }
}
