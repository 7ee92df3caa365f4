/*
 * Polling task that detects when the indicator's horizontal scroll has settled. Each run compares
 * scrollX with the last recorded value. While the value changes, it reports FLING and re-posts
 * itself after scrollDelay; once it stops changing, it reports IDLE and stops.
 */
package com.mivilor.main.app.exclusivePrice;

final class TabIndicatorScrollRunnable implements Runnable {

    final VipPriceTabPageIndicator indicator;

    TabIndicatorScrollRunnable(VipPriceTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        int currentPos = indicator.getScrollX();
        // For example, a last value of 100 and a current value of 140 gives FLING and stores 140.
        // If the next run still reads 140, it reports IDLE.
        if (currentPos == indicator.lastScrollPosition) {
            indicator.scrollType = VipPriceTabPageIndicator.ScrollType.IDLE;
            if (indicator.scrollListener != null) {
                indicator.scrollListener.onScrollStateChanged(indicator.scrollType);
            }
            indicator.handler.removeCallbacks(this);
        } else {
            indicator.scrollType = VipPriceTabPageIndicator.ScrollType.FLING;
            if (indicator.scrollListener != null) {
                indicator.scrollListener.onScrollStateChanged(indicator.scrollType);
            }
            indicator.lastScrollPosition = indicator.getScrollX();
            indicator.handler.postDelayed(this, indicator.scrollDelay);
        }
    }
}
