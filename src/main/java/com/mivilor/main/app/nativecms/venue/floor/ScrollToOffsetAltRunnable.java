/*
 * Smoothly scrolls owner.headerCategoryScroller horizontally to offset minus padding, for example
 * to x 260 for offset 300 and padding 40.
 */
package com.mivilor.main.app.nativecms.venue.floor;

final class ScrollToOffsetAltRunnable implements Runnable {
    final PopularRecommendView owner;
    final int offset;
    final int padding;
    ScrollToOffsetAltRunnable(PopularRecommendView owner, int offset, int padding) {
        this.owner = owner;
        this.offset = offset;
        this.padding = padding;
    }

    @Override
    public final void run() {
        owner.headerCategoryScroller.smoothScrollTo(offset - padding, 0);
    }
}
