/*
 * Passes a tapped suggestion to SearchHistoryActivity.searchSuggestion. Before that, it hides the
 * suggestion list.
 */
package com.mivilor.main.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * A keyword suggestion row: searches it (a "keyword|$name|$id" entry within that category).
 */
final class HotKeywordItemClickListener implements AdapterView.OnItemClickListener {

	final SearchHistoryActivity activity;

	HotKeywordItemClickListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions outside the current keywords list are ignored, so the get call cannot throw.
		if (position >= 0 && position < activity.keywords.size()) {
			activity.keywordListView.setVisibility(View.GONE);
			SearchHistoryActivity.searchSuggestion(activity, activity.keywords.get(position));
		}
	}
}
