package com.mivilor.main.app.mystore.coupon;

import android.support.v4.view.ViewPager;

/**
 * Follows the red-envelope pages: the shown page's tab is highlighted and kept as the current tab.
 */
final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final MyRedEnvelope envelope;

	TabPageChangeListener(MyRedEnvelope envelope) {
		this.envelope = envelope;
	}

	@Override
	public final void onPageSelected(int position) {
		envelope.currentTab = position;
		MyRedEnvelope.selectTab(envelope, position);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
