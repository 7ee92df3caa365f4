package com.mivilor.main.babycenter;

import android.widget.AbsListView;

final class BabyActivitiesScrollListener implements AbsListView.OnScrollListener {

	final BabyActivitiesActivity activity;

	BabyActivitiesScrollListener(BabyActivitiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Loads the next page when the last row is visible, more pages remain and no load is
		// running. currentPage takes the server's number only when the page arrives, so a failed
		// page is asked for again.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.currentPage < activity.totalPage.intValue() && !activity.isLoading) {
			activity.loadActivities(activity.currentPage + 1);
		}
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
