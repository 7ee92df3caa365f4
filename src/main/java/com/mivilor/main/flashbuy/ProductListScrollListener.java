package com.mivilor.main.flashbuy;

import android.widget.AbsListView;

/**
 * Loads the next page when the list's end shows while products remain; the running request is
 * replaced, never doubled.
 */
final class ProductListScrollListener implements AbsListView.OnScrollListener {
	final FlashProductListActivity activity;
	private int lastRequested = -1;

	ProductListScrollListener(FlashProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& activity.productList.size() < activity.totalSize && lastRequested != activity.currentPage) {
			lastRequested = activity.currentPage;
			activity.loadProducts();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
