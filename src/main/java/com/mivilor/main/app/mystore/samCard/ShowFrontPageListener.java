/*
 * Flips the pager to the front page, index 0, with a smooth scroll when the back is tapped.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

/**
 * 显示第一页
 * 
 * 
 */
final class ShowFrontPageListener implements View.OnClickListener {

	final SamCardPagerAdapter adapter;

	ShowFrontPageListener(SamCardPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.viewPager.setCurrentItem(0, true);
	}

}
