/*
 * Runnable that moves the recharge center's banner pager forward one page with animation and then
 * calls the activity's startAutoScroll.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

final class RechargeCenterAutoScroll implements Runnable {
    final RechargeCenterActivity activity;

    RechargeCenterAutoScroll(RechargeCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A pager with zero or one page is left alone, and startAutoScroll is not called again.
        if (activity.galleryPager.getAdapter().getCount() > 1) {
            int current = activity.galleryPager.getCurrentItem();
            activity.galleryPager.setCurrentItem(current + 1, true);
            activity.startAutoScroll();
        }
    }
}
