/*
 * Waits for the history layout to be measured, then updates its empty state once.
 */
package com.mivilor.main.app.search;

import android.view.ViewTreeObserver;

final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final SearchHistoryActivity activity;

	LayoutReadyListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		// Before layout the height is 0; removing the listener after the first real height stops
		// it running on every later layout pass.
		if (activity.historyLayout.getHeight() > 0) {
			activity.updateEmpty(activity.noMoreData);
			activity.historyLayout.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
		}
	}
}
