/*
 * Polls the tab indicator's scroll position to detect when a fling ends. If scrollX has not moved
 * since the last poll, it reports IDLE and removes itself from the handler. Otherwise it reports
 * FLING, stores the new position and polls again after flingDelay.
 */
package com.mivilor.main.app.cart.view;

final class ScrollFlingRunnable implements Runnable {

    final CartTabPageIndicator tabIndicator;

    ScrollFlingRunnable(CartTabPageIndicator cartTabPageIndicator) {
        this.tabIndicator = cartTabPageIndicator;
    }

    public final void run() {
        // A single unchanged interval of flingDelay is enough to treat the scroll as stopped.
        if (tabIndicator.getScrollX() == tabIndicator.lastScrollX) {
            tabIndicator.scrollType = CartTabPageIndicator.ScrollType.IDLE;
            if (tabIndicator.scrollStateListener != null)
                tabIndicator.scrollStateListener.onScrollStateChanged(tabIndicator.scrollType);

            tabIndicator.handler.removeCallbacks(this);
        } else {
            tabIndicator.scrollType = CartTabPageIndicator.ScrollType.FLING;
            if (tabIndicator.scrollStateListener != null)
                tabIndicator.scrollStateListener.onScrollStateChanged(tabIndicator.scrollType);

            tabIndicator.lastScrollX = tabIndicator.getScrollX();
            tabIndicator.handler.postDelayed(this, tabIndicator.flingDelay);
        }
    }
}
