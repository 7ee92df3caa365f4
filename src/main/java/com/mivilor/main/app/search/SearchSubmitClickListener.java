/*
 * Search button handler on the history screen that searches for the typed text.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class SearchSubmitClickListener implements android.view.View.OnClickListener {
    final SearchHistoryActivity activity;

    SearchSubmitClickListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public void onClick(View view) {

        String keyword = null;
        // An empty box searches the home keyword when opened from home; otherwise the typed text,
        // even if empty, is searched.
        if (activity.fromHome && activity.searchEditText.getText().toString().length() <= 0) {
            keyword = activity.homeKeyword;
        } else {
            keyword = activity.searchEditText.getText().toString();
        }

        SearchHistoryActivity.doSearch(activity, keyword);
    }
}
