/*
 * Loads more orders when the package track list reaches its end, using the activity's orders,
 * totalCount, loading and isMall fields as shared state.
 */
package com.mivilor.main.app.mystore.logistics;

import android.widget.AbsListView;

/**
 * Scroll listener for pagination on package track list.
 */
final class TrackScrollListener implements AbsListView.OnScrollListener {

	final PackageTrackActivity activity;

	TrackScrollListener(PackageTrackActivity pactivity) {
		this.activity = pactivity;
	}

	public final void onScroll(AbsListView absListView, int first, int visible,
			int total) {
		// E.g. first 5 + visible 5 == total 10 means the last row shows; loading is set first so
		// repeated onScroll calls send nothing more.
		if (first + visible == total && activity.orders.size() < activity.totalCount && !activity.loading) {
			activity.loading = true;
			if (!activity.isMall) {
				activity.reloadOrderList();
			} else {
				activity.refreshOrderList();
			}
		}
	}

	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
}
