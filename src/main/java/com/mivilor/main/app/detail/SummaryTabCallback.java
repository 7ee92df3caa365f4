/*
 * Countdown listener that, when the countdown finishes, sets the summary view's buy state to 2 if
 * the activity is waiting, or to 4 otherwise.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.view.CountdownListener;

final class SummaryTabCallback implements CountdownListener {
	final ProductSummaryActivity activity;

	SummaryTabCallback(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinished() {
		if (activity.isWaiting) {
			activity.summaryView.setBuyState(2);
		} else {
			activity.summaryView.setBuyState(4);
		}
	}
}
