/*
 * Loads the next page of low-price favorites when the list is scrolled to its end.
 */
package com.mivilor.main.app.mystore.favorite;

import android.widget.AbsListView;

final class ProductLoadMoreScrollListener implements AbsListView.OnScrollListener {

	final FavoriteActivity activity;

	ProductLoadMoreScrollListener(FavoriteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {

		// All four conditions must hold: type 3 is selected, fewer items are held than the total,
		// the last row is visible (for example 10 + 5 == 15), and no load is running.
		if ((activity.selectedType == 3 && activity.lowPriceList.size() < activity.lowPriceTotal)
				&& firstVisibleItem + visibleItemCount == totalItemCount && !activity.loading) {
			// The reply advances the page; the loading flag stops repeated requests.
			FavoriteActivity.showLoading(activity);
			activity.loadLowPriceProducts();
		}
	}
}
