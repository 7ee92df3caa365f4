/*
 * Retries the return after a failed photo upload: it closes the dialog, shows progress, and starts
 * ReturnTaskRunnable again.
 */
package com.mivilor.main.product;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The photo upload failed and the user tries again.
 */
final class ReturnConfirmListener implements DialogHelper.PositiveCallback {

	final ProductReturn activity;

	ReturnConfirmListener(ProductReturn activity) {
		this.activity = activity;
	}

	@Override
	public void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Progress is shown first, on the calling thread, before the task starts, so the screen is
		// busy while it runs.
		activity.showProgress();
		// The task runs on a new thread, not on the thread that handles the click.
		new Thread(new ReturnTaskRunnable(activity)).start();
	}
}
