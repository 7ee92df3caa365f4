/*
 * When the dialog is cancelled, this reports a cancelled update to the loading activity, passing
 * the retry flag fixed at construction.
 */
package com.mivilor.main;

import android.content.DialogInterface;

final class CancelRetryListener implements DialogInterface.OnCancelListener {

	CancelRetryListener(LoadingActivity activity, boolean flag) {
		this.activity = activity;
		retry = flag;
	}

	public void onCancel(DialogInterface dialog) {
		activity.onUpdateCanceled(retry);
	}

	private final LoadingActivity activity;
	final boolean retry;
}
