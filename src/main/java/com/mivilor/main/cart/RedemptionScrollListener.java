package com.mivilor.main.cart;

import android.widget.AbsListView;

/**
 * Asks for the next page when the list's end shows, while products remain and no page is loading.
 */
final class RedemptionScrollListener implements AbsListView.OnScrollListener {
	final CartRedemptionActivity activity;

	RedemptionScrollListener(CartRedemptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem + visibleItemCount >= totalItemCount && !activity.loading
				&& activity.products.size() < activity.totalSize) {
			activity.loading = true;
			activity.pendingRequest = activity.requestGuessYourFavor(activity.pmIds, activity.currentPage,
					activity.pageSize);
			activity.pendingRequest.execute();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
