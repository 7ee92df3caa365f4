package com.mivilor.main.app.mystore.favorite;

import android.widget.AbsListView;

/**
 * Loads the next page of favourite products when the list is scrolled to its last row.
 */
final class ShopLoadMoreScrollListener implements AbsListView.OnScrollListener {

	final FavoriteActivity activity;

	ShopLoadMoreScrollListener(FavoriteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {

		// This triggers only when the last row is visible, more products remain and no load is
		// running. Example: first 10 + visible 5 == total 15.
		if (((activity.tabType == 0 && activity.productList.size() < activity.productTotal) || (activity.selectedType == 2 && activity.productList.size() < activity.productTotal))
				&& firstVisibleItem + visibleItemCount == totalItemCount && !activity.loading) {
			// The reply advances the page; the loading flag set here stops repeated onScroll calls
			// from asking for the same page again.
			FavoriteActivity.showLoading(activity);
			activity.loadProducts();
		}
	}
}
