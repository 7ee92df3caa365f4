/*
 * Moves the detail screen's bottom pager and its indicator to whichever page this pager selects.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final O2OProductDetailActivity activity;

	TabPageChangeListener(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Both take the same index, so the tabs and the bottom pages must be in matching order.
		activity.bottomViewPager.setCurrentItem(position);
		activity.bottomIndicator.setCurrentItem(position);
	}
}
