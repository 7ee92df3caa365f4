/*
 * Opens the search result for a tapped history keyword, first recording the tap's one-based
 * position under a category or group tracker chosen by where the activity was opened from.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.tracking.SearchTracker;

final class HistoryItemClickListener implements View.OnClickListener {
	final int position;
	final String keyword;
	final SearchHistoryActivity activity;

	HistoryItemClickListener(SearchHistoryActivity activity, int position, String keyword) {
		this.activity = activity;
		this.position = position;
		this.keyword = keyword;
	}

	@Override
	public void onClick(View view) {
		if (activity.fromType == SearchHistoryActivity.FROM_LEFT_MENU) {
			// Positions are reported one-based, so the first entry (position 0) is tracked as "1";
			// other fromType values track nothing.
			SearchTracker.trackCategory(String.valueOf(position + 1));
		} else if (activity.fromType == SearchHistoryActivity.FROM_SEARCH_LIST) {
			SearchTracker.trackGroup(String.valueOf(position + 1));
		}
		activity.openSearchResult(keyword);
	}
}
