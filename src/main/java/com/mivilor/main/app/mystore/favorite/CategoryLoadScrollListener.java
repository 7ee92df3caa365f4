/*
 * Pages in more category products as the list scrolls to its end. This happens only while
 * selectedType is 5 and categoryList holds fewer items than categoryTotal reports.
 */
package com.mivilor.main.app.mystore.favorite;

import android.util.Log;
import android.widget.AbsListView;

final class CategoryLoadScrollListener implements android.widget.AbsListView.OnScrollListener {

	final FavoriteActivity activity;

	CategoryLoadScrollListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (this.activity.selectedType == 5 && this.activity.categoryList.size() < this.activity.categoryTotal) {
			Log.i("home", "firstVisibleItem" + firstVisibleItem + ",visibleItemCount" + visibleItemCount + ",totalItemCount" + totalItemCount);
			// The sum equals the count only when the last row is on screen: first 10 plus 5
			// visible against 15 total starts a load, but against 16 it does not. Nothing starts
			// while activity.loading is true.
			if ((firstVisibleItem + visibleItemCount == totalItemCount) && !this.activity.loading) {
				FavoriteActivity.showLoading(this.activity);
				FavoriteActivity.loadProductsByCategory(this.activity, this.activity.selectedTopCategoryId);
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
	}
}
