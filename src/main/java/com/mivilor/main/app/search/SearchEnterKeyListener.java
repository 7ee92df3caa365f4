/*
 * Enter-key handler for the history screen's search box that starts a search with the typed text,
 * or with the home keyword.
 */
package com.mivilor.main.app.search;

import android.view.KeyEvent;
import android.view.View;

final class SearchEnterKeyListener implements android.view.View.OnKeyListener {
    final SearchHistoryActivity activity;

    SearchEnterKeyListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean result = false;
        // Key code 66 with action 0 is an Enter key press (KEYCODE_ENTER, ACTION_DOWN); the
        // release is not handled.
        if (keyCode == 66 && event.getAction() == 0) {

            String keyword = null;
            // When opened from home with an empty box, the home keyword is searched instead of an
            // empty string.
            if (activity.fromHome && activity.searchEditText.getText().toString().length() <= 0) {
                keyword = activity.homeKeyword;
            } else {
                keyword = activity.searchEditText.getText().toString();
            }

            SearchHistoryActivity.doSearch(activity, keyword);
            // The Enter press is consumed only when a search was started.
            result = true;
        }
        return result;
    }
}
