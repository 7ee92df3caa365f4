/*
 * Shows or hides the activity's bottom bar as the paged scroll view reports scroll changes.
 */
package com.mivilor.main.app.groupon.detail;

import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.core.log.AppLogger;

final class ScrollVisibilityListener implements PageredScrollView.OnScrollListener {
	final GrouponSummaryActivity activity;
	ScrollVisibilityListener(GrouponSummaryActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onScroll(int typeId) {
		AppLogger.e("----", typeId, activity.canShowBar);
		// A positive typeId shows the bar only if canShowBar allows it and the bar is not already
		// shown. Zero or a negative value hides it only if it is visible, so repeated callbacks do
		// not call showView or hideView again.
		if (typeId > 0) {
			if (activity.canShowBar && !activity.bottomBar.isShown()) {
				GrouponSummaryActivity.showView(activity, activity.bottomBar);
			}
			
		} else {
			if (activity.bottomBar.isShown()) {
				GrouponSummaryActivity.hideView(activity, activity.bottomBar);
			}
		}
	}
}
