/*
 * Keeps the detail screen's top dot indicator in step with its picture pager by moving the
 * indicator to each newly selected page.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.support.v4.view.ViewPager;

final class ProductPageChangeListener implements ViewPager.OnPageChangeListener {

	final O2OProductDetailActivity activity;

	ProductPageChangeListener(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int position) {
		// Only the selection matters here; scroll events are ignored.
		activity.topPointIndicator.setCurrentItem(position);
	}
}
