package com.mivilor.main.search;

import android.view.View;
import android.widget.AbsListView;

/**
 * Shows the floating bought-products title once the header with the history has scrolled away,
 * and hides the keyboard while the list scrolls.
 */
final class ListScrollListener implements AbsListView.OnScrollListener {

	final SearchHistoryActivity activity;

	ListScrollListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE) {
			activity.imm.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		boolean headerGone = firstVisibleItem > 0 && activity.boughtTitle.getVisibility() == View.VISIBLE;
		activity.floatTitle.setVisibility(headerGone ? View.VISIBLE : View.GONE);
	}
}
