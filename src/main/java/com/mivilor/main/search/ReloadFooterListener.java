/*
 * Handles a click on the footer once bought pages are finished by loading the next page of local
 * recent browses, with the progress footer shown meanwhile.
 */
package com.mivilor.main.search;

import android.view.View;

final class ReloadFooterListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	ReloadFooterListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.loadRecentBrowse();
		activity.productGrid.removeFooterView(activity.loadMoreFooter);
		activity.productGrid.addFooterView(activity.progressFooter);
	}
}
