/*
 * Loads the next page of favorite shops once the last row is on screen. This happens only while
 * tabType is 1, shopList holds fewer than shopTotal, and activity.loading is false.
 */
package com.mivilor.main.app.mystore.favorite;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements android.widget.AbsListView.OnScrollListener {

	final FavoriteActivity activity;

	LoadMoreScrollListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (this.activity.tabType == 1 && activity.shopList.size() < activity.shopTotal) {
			// Example: first 20 plus 6 visible equals 26 total, so loadShops runs after
			// showLoading.
			if ((firstVisibleItem + visibleItemCount == totalItemCount) && !activity.loading) {
				FavoriteActivity.showLoading(activity);
				activity.loadShops();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
