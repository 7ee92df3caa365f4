/*
 * Moves the fragment's banner pager forward one page with animation and then calls startAutoScroll
 * again. It does both only when the pager's adapter reports more than one page.
 */
package com.mivilor.main.app.exclusivePrice;

final class AutoScrollRunnable implements Runnable {

    final VipPriceHomeFragment fragment;

    AutoScrollRunnable(VipPriceHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.bannerPager.getAdapter().getCount() > 1) {
            int newCurrentPageIndex = fragment.bannerPager.getCurrentItem() + 1;
            fragment.bannerPager.setCurrentItem(newCurrentPageIndex, true);
            fragment.startAutoScroll();
        }
    }
}
