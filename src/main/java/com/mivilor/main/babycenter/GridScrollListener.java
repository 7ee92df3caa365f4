package com.mivilor.main.babycenter;

import android.widget.AbsListView;

/**
 * Loads the next page when the last row shows, while pages remain and no load is running.
 */
final class GridScrollListener implements AbsListView.OnScrollListener {
	final BabyHomeActivity activity;

	GridScrollListener(BabyHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.currentPage < activity.totalPage && !activity.isLoading) {
			activity.loadPage(activity.currentPage + 1);
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
