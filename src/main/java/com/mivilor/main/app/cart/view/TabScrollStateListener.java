/*
 * When the tab indicator's scrolling becomes IDLE, scrolls its scrollContainer to the indicator's
 * horizontal offset while keeping the container's vertical offset. FLING states are ignored.
 */
package com.mivilor.main.app.cart.view;

final class TabScrollStateListener implements CartTabPageIndicator.ScrollStateListener {

    final CartTabPageIndicator indicator;

    TabScrollStateListener(CartTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onScrollStateChanged(CartTabPageIndicator.ScrollType type) {
        if (CartTabPageIndicator.ScrollType.IDLE == type && indicator.scrollContainer != null) {
            indicator.scrollContainer.scrollTo(indicator.getScrollX(), indicator.scrollContainer.getScrollY());
        }
    }
}
