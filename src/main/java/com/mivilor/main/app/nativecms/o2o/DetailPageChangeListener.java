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

	@Override
	public final void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public final void onPageSelected(int arg0) {
		// Page 0 hides the back-to-top button and the overlay. Page 1 shows the button and loads
		// the description once.
		if (arg0 == 0) {
			activity.hideGoTop();
			activity.showGoBack();
		} else if (arg0 == 1) {
			activity.showGoTop();
			activity.hideGoBack();
			// pending stops a reload each time page 1 is selected; it is not set here.
			if (!activity.pending) {
				activity.loadProductDesc();
			}
		} else if (arg0 == 0) {

			activity.hideGoTop();
		}
	}
}
