package com.mivilor.main.app.nativecms.o2o;

import android.support.v4.view.ViewPager;

final class ProductPageChangeListener implements ViewPager.OnPageChangeListener {

	final O2OProductDetailActivity activity;

	ProductPageChangeListener(O2OProductDetailActivity activity) {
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
		activity.topPointIndicator.setCurrentItem(arg0);
	}
}
