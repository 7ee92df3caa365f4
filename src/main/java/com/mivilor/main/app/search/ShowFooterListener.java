/*
 * Requests more browse history and swaps the load-more footer for the loading bar while it loads.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class ShowFooterListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	ShowFooterListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestBrowseHistory();
		activity.productGrid.removeFooterView(activity.loadMoreView);
		activity.productGrid.addFooterView(activity.loadingBar);

	}
}
