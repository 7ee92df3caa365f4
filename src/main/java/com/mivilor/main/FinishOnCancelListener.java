/*
 * Dialog cancel handler that just finishes the loading activity it was created with.
 */
package com.mivilor.main;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
	final LoadingActivity activity;

	FinishOnCancelListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
