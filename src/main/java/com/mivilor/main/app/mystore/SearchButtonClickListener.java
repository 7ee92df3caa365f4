/*
 * Search button click: removes every space from the entered keyword and starts the search with the
 * result.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

final class SearchButtonClickListener implements View.OnClickListener {
	final SearchOrderHistoryActivity activity;

	SearchButtonClickListener(SearchOrderHistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// There is no length check here, so input made only of spaces reaches startSearch as an
		// empty string.
		String keyword = this.activity.keywordEditText.getText().toString()
				.replace(" ", "");
		this.activity.startSearch(keyword);
	}
}
