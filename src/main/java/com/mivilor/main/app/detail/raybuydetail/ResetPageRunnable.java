/*
 * Moves the activity's image pager back to its first page whenever the runnable runs.
 */
package com.mivilor.main.app.detail.raybuydetail;

final class ResetPageRunnable implements Runnable {
	final RaybuyProductSummaryActivity activity;

	ResetPageRunnable(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.imagePager.setCurrentItem(0);
	}
}
