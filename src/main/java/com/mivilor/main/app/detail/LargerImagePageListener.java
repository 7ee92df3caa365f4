/*
 * Page listener that updates the activity title to show the selected page number and the total
 * count; scroll events are ignored.
 */
package com.mivilor.main.app.detail;

import android.support.v4.view.ViewPager;

final class LargerImagePageListener implements ViewPager.OnPageChangeListener {
	final ProductSummaryLargerImageActivity activity;
	LargerImagePageListener(ProductSummaryLargerImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * The position is zero-based, hence the +1. For example, selecting index 2 with 5 entries in
	 * productImgs sets the title to "3/5". The total comes from productImgs, not from the
	 * adapter's count.
	 */
	@Override
	public final void onPageSelected(int arg0) {
		StringBuilder sb2 = new StringBuilder();
		sb2.append(arg0 + 1).append("/").append(activity.productImgs.size());
		String s = sb2.toString();
		activity.setTitle(s);
	}
}
