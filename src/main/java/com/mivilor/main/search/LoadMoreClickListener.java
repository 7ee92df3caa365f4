/*
 * Handles a click on the grid's "load more" footer by swapping it for the progress footer and
 * requesting the next page of bought products.
 */
package com.mivilor.main.search;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	LoadMoreClickListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.progressFooter.setClickable(false);
		activity.productGrid.removeFooterView(activity.loadMoreFooter);
		activity.productGrid.addFooterView(activity.progressFooter);
		activity.loadBoughtProducts();
	}
}
