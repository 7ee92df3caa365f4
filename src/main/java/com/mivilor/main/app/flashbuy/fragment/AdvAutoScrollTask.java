/*
 * Moves the home ad gallery forward one page with animation, wrapping from the last page to the
 * first, and then calls startAutoScroll again. For example, with 3 pages at index 2 the next index
 * is 0. With one page or fewer it does nothing.
 */
package com.mivilor.main.app.flashbuy.fragment;

final class AdvAutoScrollTask implements Runnable {

    final FlashBuyHomeFragment fragment;

    AdvAutoScrollTask(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void run() {
        if (fragment.galleryPager.getAdapter().getCount() > 1) {
            int currentPageIndex = fragment.galleryPager.getCurrentItem();
            fragment.galleryPager.setCurrentItem((currentPageIndex + 1)
                    % fragment.galleryPager.getAdapter().getCount(), true);
            fragment.startAutoScroll();
        }
    }
}
