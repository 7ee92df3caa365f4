package com.mivilor.main.babycenter;

import android.view.View;
import android.widget.AbsListView;

/**
 * Loads the next photo page when the grid bottom shows, and shows the floating tab bar once the
 * header's own tab bar has scrolled above it.
 */
final class BabyActivityDetailScrollListener implements AbsListView.OnScrollListener {
	final BabyActivityDetailActivity activity;

	BabyActivityDetailScrollListener(BabyActivityDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount == totalItemCount
				&& activity.photoPage < activity.totalPage && !activity.isLoading) {
			activity.photoPage = activity.photoPage + 1;
			activity.loadPhotos(activity.activityId, activity.sortType, activity.photoPage);
		}
		int[] tabLoc = new int[2];
		int[] floatingLoc = new int[2];
		activity.tabLayout.getLocationOnScreen(tabLoc);
		activity.floatingTabLayout.getLocationOnScreen(floatingLoc);
		// The header (first row) gone from view counts as scrolled past.
		if (firstVisibleItem > 0 || tabLoc[1] < floatingLoc[1]) {
			activity.floatingTabLayout.setVisibility(View.VISIBLE);
		} else {
			activity.floatingTabLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
