/*
 * Smoothly scrolls owner.headerCategoryScroller back to x 0, reading the field only when run.
 */
package com.mivilor.main.app.nativecms.venue.floor;

final class ScrollToStartAltRunnable implements Runnable {
    final PopularRecommendView owner;
    ScrollToStartAltRunnable(PopularRecommendView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.headerCategoryScroller.smoothScrollTo(0, 0);
    }
}
