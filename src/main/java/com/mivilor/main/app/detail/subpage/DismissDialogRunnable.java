/*
 * Runnable that dismisses the dialog given at construction each time run is called, so dismissal
 * can be deferred.
 */
package com.mivilor.main.app.detail.subpage;

import android.app.Dialog;

final class DismissDialogRunnable implements Runnable {

	final GetCouponActivity activity;
	final Dialog dialog;

	DismissDialogRunnable(GetCouponActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		dialog.dismiss();

		return;
	}

}
