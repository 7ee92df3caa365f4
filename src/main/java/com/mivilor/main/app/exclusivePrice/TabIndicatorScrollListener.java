/*
 * Scroll-state listener. Once the indicator reports IDLE, it scrolls the parent indicator
 * horizontally to the indicator's scrollX while keeping the parent's own vertical offset. FLING
 * states are ignored.
 */
package com.mivilor.main.app.exclusivePrice;

final class TabIndicatorScrollListener implements VipPriceTabPageIndicator.ScrollStateListener {

    final VipPriceTabPageIndicator indicator;

    TabIndicatorScrollListener(VipPriceTabPageIndicator tabIndicator) {
        this.indicator = tabIndicator;
    }

    @Override
    public final void onScrollStateChanged(VipPriceTabPageIndicator.ScrollType state) {
        if (VipPriceTabPageIndicator.ScrollType.IDLE == state) {
            if (indicator.parentIndicator != null) {
                //开始滚动父指示器
                indicator.parentIndicator.scrollTo(indicator.getScrollX(), indicator.parentIndicator.getScrollY());
            }
        }
    }
}
