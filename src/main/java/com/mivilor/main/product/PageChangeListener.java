package com.mivilor.main.product;

import android.support.v4.view.ViewPager;

/**
 * Keeps the shown photo as the current one (the one "删除" deletes) and the "n/total" title.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {

	final ProductReturnLargerImage activity;

	PageChangeListener(ProductReturnLargerImage activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		ProductReturnMain.currentPhotoIndex = position;
		activity.setTitle((position + 1) + "/" + ProductReturnMain.photoCount);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
