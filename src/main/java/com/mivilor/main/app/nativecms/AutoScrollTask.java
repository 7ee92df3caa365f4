/*
 * Runnable that moves the activity's banner pager forward one page with animation, then calls
 * scheduleBannerScroll so the scrolling repeats.
 */
package com.mivilor.main.app.nativecms;

final class AutoScrollTask implements Runnable {
    final RayBuyActivity activity;

    AutoScrollTask(RayBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // With one page or none the chain stops, because scheduleBannerScroll is not called again.
        if (activity.bannerPager.getAdapter().getCount() > 1) {
            int current = activity.bannerPager.getCurrentItem();
            activity.bannerPager.setCurrentItem(current + 1, true);
            activity.scheduleBannerScroll();
        }
    }
}
