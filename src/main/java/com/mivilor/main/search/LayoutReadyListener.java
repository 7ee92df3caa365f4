package com.mivilor.main.search;

import android.view.ViewTreeObserver;

/**
 * Once the history chips are laid out (height above 0), shows the expand toggle if they need it,
 * folded, and stops listening.
 */
final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final SearchHistoryActivity activity;

	LayoutReadyListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		if (activity.historyLayout.getHeight() > 0) {
			activity.historyLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			SearchHistoryActivity.updateHistoryExpand(activity, false);
		}
	}
}
