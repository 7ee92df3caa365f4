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
		// running. currentPage advances before the call.
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.currentPage < activity.totalPage.intValue() && !activity.isLoading) {
			activity.currentPage++;
			activity.loadActivities(activity.currentPage);
		}
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
