/*
 * Runnable that dismisses the dialog given at construction each time it runs; it keeps the
 * activity alongside.
 */
package com.mivilor.main.app.groupon.detail;

import android.app.Dialog;

final class DismissDialogRunnable implements Runnable {
	final GrouponSummaryActivity activity;
	final Dialog dialog;
	DismissDialogRunnable(GrouponSummaryActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public final void run() {
		dialog.dismiss();
	}
}
