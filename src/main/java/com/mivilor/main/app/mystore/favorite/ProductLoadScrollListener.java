/*
 * Pages in more promotion products once the last row is visible. This happens only while
 * selectedType is 4, promotionList is shorter than promotionTotal, and no load is in progress.
 */
package com.mivilor.main.app.mystore.favorite;

import android.util.Log;
import android.widget.AbsListView;

final class ProductLoadScrollListener implements android.widget.AbsListView.OnScrollListener {

	final FavoriteActivity activity;

	ProductLoadScrollListener(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (this.activity.selectedType == 4 && this.activity.promotionList.size() < this.activity.promotionTotal) {
			Log.i("home", "firstVisibleItem" + firstVisibleItem + ",visibleItemCount" + visibleItemCount + ",totalItemCount" + totalItemCount);
			// Example: first 8 plus 4 visible equals 12 total, so showLoading runs and then
			// loadPromotionProducts. At 13 total, nothing happens.
			if ((firstVisibleItem + visibleItemCount == totalItemCount) && !this.activity.loading) {
				FavoriteActivity.showLoading(this.activity);
				this.activity.loadPromotionProducts();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {

	}
}
