/*
 * Scroll listener that pages in more bought products. onScroll records whether the last item is on
 * screen. Once scrolling comes to rest there and the list still has a footer, the activity loads
 * the next batch.
 */
package com.mivilor.main.app.search.footmark;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final FootPrintActivity activity;
	private boolean atListBottom;

	LoadMoreScrollListener(FootPrintActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view,
			int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: first item 10 and 5 visible in a list of 15 gives true; an empty list never
		// counts as the bottom.
		atListBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount;
	}

	@Override
	public final void onScrollStateChanged(
			AbsListView view, int scrollState) {
		if ((scrollState == SCROLL_STATE_IDLE) && atListBottom && activity.buyedListView.getFooterViewsCount() != 0)
			activity.loadBuyedProducts();
	}

}
