/*
 * Action callback that, on each execute, copies the remaining time from the activity's summaryData
 * into its summary view.
 */
package com.mivilor.main.app.detail;

final class SummaryRefreshCallback implements ActionCallback {
	final ProductSummaryActivity activity;

	SummaryRefreshCallback(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void execute() {
		activity.summaryView.setRemainTime(activity.summaryData.getRemainTime());
	}
}
