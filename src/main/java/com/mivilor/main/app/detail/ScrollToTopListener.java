/*
 * Click listener that returns the activity's pager to its first page and smoothly scrolls its
 * scroll view back to the top.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class ScrollToTopListener implements View.OnClickListener {
	final ProductSummaryActivity activity;

	ScrollToTopListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.viewPager.setCurrentItem(0);
		activity.scrollView.smoothScrollTo(0, 0);
	}
}
