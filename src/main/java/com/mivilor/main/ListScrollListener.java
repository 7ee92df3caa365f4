/*
 * Scroll listener that starts the next page load for the two promotion screens. Only the
 * end-of-list case is acted on.
 */
package com.mivilor.main;

import android.widget.AbsListView;

/** Loads the promotion's next page when the list is scrolled to its end and more remain. */
final class ListScrollListener implements AbsListView.OnScrollListener {
	final MainActivity activity;

	ListScrollListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Goes on only when the last row is visible: 12 rows with first 8 and 4 visible gives 12,
		// not below 12, so it goes on; an empty list never loads.
		if (totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount) {
			return;
		}
		if (activity instanceof NYuanNJian) {
			NYuanNJian screen = (NYuanNJian) activity;
			// The loading flag stops a second request while one is running, and the size check
			// stops once totalSize products are held; other screens get nothing.
			if (!screen.loadingMore && screen.products.size() < screen.totalSize) {
				screen.requestPromotionDetail();
			}
		} else if (activity instanceof NYuanNJianActivity) {
			NYuanNJianActivity screen = (NYuanNJianActivity) activity;
			if (!screen.loadingDetail && screen.displayedProducts.size() < screen.totalSize) {
				screen.loadPromotionDetail();
			}
		}
	}
}
