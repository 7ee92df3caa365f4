package com.mivilor.main.mystore.order;

import android.app.Activity;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

final class ExitPositiveListener
		implements
			PositiveCallback {
	final Activity activity;

	ExitPositiveListener(Activity activity2) {
		activity = activity2;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.finish();
		dialog.dismiss();
	}
}
