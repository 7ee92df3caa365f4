/*
 * Retries the bought-products request, replacing the load-more footer with the loading bar while
 * the request runs.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class RefreshFooterListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	RefreshFooterListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Turning off clicks on the loading bar stops taps from starting another request while it
		// is shown.
		activity.loadingBar.setClickable(false);
		activity.productGrid.removeFooterView(activity.loadMoreView);
		activity.productGrid.addFooterView(activity.loadingBar);
		activity.requestBoughtProducts();
	}
}
