/*
 * Shows a page counter for the picture viewer on the activity's right button.
 */
package com.mivilor.main.comment;

import android.support.v4.view.ViewPager;

/**
 * 图片翻页监听
 * 
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {

	PageChangeListener(CommentPicAvtivity activity) {
		this.activity = activity;
	}

	final CommentPicAvtivity activity;

	/**
	 * The scroll callbacks are empty; only a page selection updates the counter.
	 */
	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		// Positions start at 0, so the third of five images shows "3/5".
		activity.rightButton.setText((position + 1) + "/"
				+ activity.imageUrls.size());
	}

}
