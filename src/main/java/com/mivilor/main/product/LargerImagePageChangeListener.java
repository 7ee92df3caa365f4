/*
 * Updates the title of ProductSummaryLargerImage on each page selection; scroll progress and
 * scroll state changes are ignored.
 */
package com.mivilor.main.product;

import android.support.v4.view.ViewPager;

/**
 * Keeps the large-picture screen's "n/total" title on the shown page.
 */
final class LargerImagePageChangeListener implements ViewPager.OnPageChangeListener {

	final ProductSummaryLargerImage activity;

	LargerImagePageChangeListener(ProductSummaryLargerImage activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Positions start at 0, so the third page of five reads 3/5.
		activity.setTitle((position + 1) + "/" + activity.imageUrls.size());
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
