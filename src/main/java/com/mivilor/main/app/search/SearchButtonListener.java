/*
 * Runs a search with the text in the search box when the search button is tapped.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class SearchButtonListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	SearchButtonListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openSearchResult(activity.searchEditText.getText()
				.toString(), false);
	}
};
