package com.mivilor.main.product;

import android.widget.AbsListView;

/**
 * Asks for the next page of reviews when the last row shows and no page is loading.
 */
final class ProductSummaryScrollListener implements AbsListView.OnScrollListener {

	final ProductSummary summary;

	ProductSummaryScrollListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& !summary.experienceLoading && summary.currentTab == 2) {
			ProductSummary.showAppraisal(summary);
		}
	}
}
