/*
 * Flips the pager to the back page, index 1, with a smooth scroll when the front is tapped.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

/**
 * 显示第二页的监听器
 * 
 * 
 */
final class ShowBackPageListener implements View.OnClickListener {

	final SamCardPagerAdapter adapter;

	ShowBackPageListener(SamCardPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.viewPager.setCurrentItem(1, true);
	}

}
