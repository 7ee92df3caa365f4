package com.mivilor.main;

import android.content.DialogInterface;

final class CancelRetryListener implements DialogInterface.OnCancelListener {

	CancelRetryListener(LoadingActivity loadingactivity, boolean flag) {
		activity = loadingactivity;
		retry = flag;
	}

	public void onCancel(DialogInterface dialoginterface) {
		activity.onUpdateCanceled(retry);
	}

	private final LoadingActivity activity;
	final boolean retry;
}
