/*
 * Switches the detail screen's floating buttons as the vertical pager changes page. Page 0 shows
 * go-back and hides go-top; page 1 does the reverse and may load the product description.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;

import com.mivilor.main.component.view.VerticalViewPager;

/**
 * 详情页面切换监听
 * 
 * 
 */
final class DetailPageChangeListener implements VerticalViewPager.OnPageChangeListener {

	final O2OProductDetailActivity activity;

	DetailPageChangeListener(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Scroll state and scroll offset events are not used.
	 */
	@Override
	public final void onPageScrollStateChanged(int state) {

	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int position) {
		// Any position other than 0 or 1 changes nothing.
		if (position == 0) {
			activity.hideGoTop();
			activity.showGoBack();
		} else if (position == 1) {
			activity.showGoTop();
			activity.hideGoBack();
			// pending stops a reload each time page 1 is selected; it is not set here.
			if (!activity.pending) {
				activity.loadProductDesc();
			}
		} else if (position == 0) {

			activity.hideGoTop();
		}
	}
}
