/*
 * Click handler that brings the detail screen back to its top: the summary pager goes to page 0
 * and the scroll view scrolls smoothly to 0,0.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;

final class ScrollTopClickListener implements View.OnClickListener {

	final O2OProductDetailActivity activity;

	ScrollTopClickListener(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.summaryPager.setCurrentItem(0);
		activity.scrollView.smoothScrollTo(0, 0);
	}
}
