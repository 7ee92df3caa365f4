/*
 * Loads the next page of the fragment's list when the user scrolls to the last row, reading and
 * setting the fragment's package-private paging fields directly.
 */
package com.mivilor.main.app.groupon.soon;

import android.widget.AbsListView;

import com.mivilor.main.app.groupon.api.GrouponPageLoader;

final class GrouponSoonScrollListener implements AbsListView.OnScrollListener{
	final GrouponSoonFragment fragment;
	
	GrouponSoonScrollListener(GrouponSoonFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The request fires when the last row, which is the footer if present, is visible, e.g. 4
		// + 7 == 11 for 10 items plus the footer. It also needs pages to remain and no load to be
		// pending, because onScroll repeats during scrolling.
		if ((firstVisibleItem + visibleItemCount == totalItemCount)
				&& fragment.currentPage <= fragment.pageCount && !fragment.loading) {
			fragment.loading = true;
			GrouponPageLoader.loadForecastPage(fragment.handler, fragment.currentPage, fragment.pageSize,
					fragment.currentTab);
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

}
