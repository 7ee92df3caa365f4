/*
 * Triggers the next page load when the recently browsed list stops scrolling with its end in view.
 */
package com.mivilor.main.app.im;

import android.widget.AbsListView;

final class RecentlyBrowseScrollListener implements AbsListView.OnScrollListener {

	final RecentlyBrowseActivity activity;
	
	RecentlyBrowseScrollListener(final RecentlyBrowseActivity recentlyBrowseActivity) {
		this.activity = recentlyBrowseActivity;
	}
	
	private int lastVisibleItem;
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // adapter.getCount excludes the footer, so this match means the footer row is visible; for
        // example, with 10 products the footer sits at index 10.
        if (scrollState == 0 && lastVisibleItem == this.activity.adapter.getCount()) {
            this.activity.loadNextPage();
        }
	}

}
