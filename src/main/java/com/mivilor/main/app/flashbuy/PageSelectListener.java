/*
 * Reports tab selections on the flash-sale home pager to the tracker. Only onPageSelected does
 * anything; scroll events are ignored.
 */
package com.mivilor.main.app.flashbuy;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;

final class PageSelectListener implements ViewPager.OnPageChangeListener {
	final CategoryCallback callback;

	PageSelectListener(CategoryCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	/**
	 * Reads the activity's current categories through the callback. With five entries, position 4
	 * is tracked as -1 and position 2 as "2".
	 */
	@Override
	public final void onPageSelected(int position) {
		// 最后一页为“即将上线”，记为 -1
		FlashBuyTracker.trackStepThree(position == callback.activity.categories.size()-1? "-1":String.valueOf(position));
	}
}
