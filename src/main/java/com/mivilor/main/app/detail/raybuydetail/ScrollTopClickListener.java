/*
 * Returns the summary screen to its start: the vertical pager goes to page 0 and the scroll view
 * animates back to the top-left.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.view.View;

final class ScrollTopClickListener implements View.OnClickListener {
	final RaybuyProductSummaryActivity activity;

	ScrollTopClickListener(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.verticalPager.setCurrentItem(0);
		activity.scrollView.smoothScrollTo(0, 0);
	}
}
