package com.mivilor.main.app.nativecms.o2o;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final O2OProductDetailActivity activity;

	TabPageChangeListener(O2OProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		activity.bottomViewPager.setCurrentItem(arg0);
		activity.bottomIndicator.setCurrentItem(arg0);
	}
}
