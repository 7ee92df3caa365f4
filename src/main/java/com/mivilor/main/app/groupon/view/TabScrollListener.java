/*
 * When the indicator reports IDLE, copies the indicator's horizontal scroll offset onto its
 * scrollView and keeps that view's vertical offset. FLING, or a null scrollView, does nothing.
 */
package com.mivilor.main.app.groupon.view;

final class TabScrollListener implements GrouponTabPageIndicator.ScrollStateListener {
	
	final GrouponTabPageIndicator indicator;

	TabScrollListener(GrouponTabPageIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public final void onScrollStateChanged(GrouponTabPageIndicator.ScrollType scrollType) {
		if (GrouponTabPageIndicator.ScrollType.IDLE == scrollType) {
			if (null != indicator.scrollView) {
				indicator.scrollView.scrollTo(indicator.getScrollX(), indicator.scrollView.getScrollY());
				return;
			}
 		}
	}

}
