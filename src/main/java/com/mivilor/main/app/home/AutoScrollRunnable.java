/*
 * Moves the home gallery pager forward one page with animation, then schedules itself again, which
 * makes a repeating auto-scroll loop.
 */
package com.mivilor.main.app.home;

class AutoScrollRunnable implements Runnable {
    final CmsHomeFragment fragment;

    AutoScrollRunnable(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only a pager with more than one page advances; otherwise nothing reschedules, so the
        // loop stops here.
        if (fragment.galleryPager.getAdapter().getCount() > 1) {
            int currentItem = fragment.galleryPager.getCurrentItem();
            fragment.galleryPager.setCurrentItem(currentItem + 1, true);
            fragment.scheduleAutoScroll();
        }
    }
}
