/*
 * Runnable that moves the promotion pager forward one page with animation, then asks the fragment
 * to schedule the next step. It does this only while the adapter holds more than one page.
 */
package com.mivilor.main.app.exclusivePrice;

final class BannerAutoScrollTask implements Runnable {
	final VipPriceHomeFragment fragment;

	BannerAutoScrollTask(VipPriceHomeFragment fragment) {
		this.fragment = fragment;
	}

	public final void run() {
		if (fragment.promotionPager.getAdapter().getCount() > 1) {
			int i = fragment.promotionPager.getCurrentItem();
			fragment.promotionPager.setCurrentItem(i + 1, true);
			fragment.startPromotionCycle();
		}
	}
}
