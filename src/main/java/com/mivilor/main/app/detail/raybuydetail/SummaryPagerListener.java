/*
 * Forwards each page selection from a support ViewPager to the activity's static
 * handlePageSelected and ignores scroll progress and state changes.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.support.v4.view.ViewPager;

final class SummaryPagerListener implements ViewPager.OnPageChangeListener {
	final RaybuyProductSummaryActivity activity;

	SummaryPagerListener(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}

	public final void onPageScrollStateChanged(int state) {
	}

	public final void onPageScrolled(int scroll, float ratio, int offset) {
	}

	public final void onPageSelected(int position) {
		RaybuyProductSummaryActivity.handlePageSelected(activity, position);
	}
}
