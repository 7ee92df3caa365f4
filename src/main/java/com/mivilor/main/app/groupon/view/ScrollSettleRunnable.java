/*
 * Detects when the tab indicator's horizontal scrolling stops by polling its scroll position. If
 * the position is unchanged since the last poll, it reports IDLE and stops polling. If it changed,
 * it reports FLING, records the position and polls again after settleDelay.
 */
package com.mivilor.main.app.groupon.view;

final class ScrollSettleRunnable implements Runnable {
	
	final GrouponTabPageIndicator indicator;

	ScrollSettleRunnable(GrouponTabPageIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public final void run() {
		if (indicator.getScrollX() == indicator.lastScrollX) {
			indicator.scrollType = GrouponTabPageIndicator.ScrollType.IDLE;
			if (indicator.scrollListener != null) {
				indicator.scrollListener.onScrollStateChanged(indicator.scrollType);
			}
			indicator.handler.removeCallbacks(this);
		}
		else {
			indicator.scrollType = GrouponTabPageIndicator.ScrollType.FLING;
			if (indicator.scrollListener != null) {
				indicator.scrollListener.onScrollStateChanged(indicator.scrollType);
			}
			indicator.lastScrollX = indicator.getScrollX();
			indicator.handler.postDelayed(this, indicator.settleDelay);
		}

	}

}
