/*
 * Empties the search box and hides its clear button, and also hides the recommended keyword list
 * if it is showing.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class ClearSearchClickListener implements android.view.View.OnClickListener {
    final SearchHistoryActivity activity;

    ClearSearchClickListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public void onClick(View view) {

        activity.searchEditText.setText("");
        activity.clearTextButton.setVisibility(View.GONE);
        // A visible recommended list is scrolled back to its first item before being hidden.
        if (activity.recomKeywordList.getVisibility() == View.VISIBLE) {
            activity.recomKeywordList.smoothScrollToPosition(0);
            activity.recomKeywordList.setVisibility(View.GONE);
        }
    }
}
