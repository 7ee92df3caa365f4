/*
 * Smoothly scrolls owner.categoryScroller back to x 0, reading the field only when run.
 */
package com.mivilor.main.app.nativecms.venue.floor;

final class ScrollToStartRunnable implements Runnable {
    final PopularRecommendView owner;
    ScrollToStartRunnable(PopularRecommendView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.categoryScroller.smoothScrollTo(0, 0);
    }
}
