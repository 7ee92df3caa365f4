/*
 * Shows the floating copy of the bought-products title once the inline title scrolls above it.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.widget.AbsListView;

final class ScrollTopVisibilityListener implements AbsListView.OnScrollListener {
	final SearchHistoryActivity activity;

	ScrollTopVisibilityListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(final AbsListView view, final int scrollState) {
	}

	@Override
	public void onScroll(final AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {
		int[] location = new int[2];
		activity.boughtTitle.getLocationInWindow(location);
		int[] fLocation = new int[2];
		activity.floatBoughtTitle.getLocationInWindow(fLocation);

		// Both positions are window coordinates; a smaller y for the inline title means it has
		// moved above the floating one, and with no history items it stays hidden.
		if (location[1] < fLocation[1]
				&& activity.historyItems.size() > 0)
			activity.floatBoughtTitle.setVisibility(View.VISIBLE);
		else
			activity.floatBoughtTitle.setVisibility(View.GONE);
	}
};
