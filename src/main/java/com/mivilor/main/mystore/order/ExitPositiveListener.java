/*
 * Positive-button callback that finishes the host activity and then dismisses the dialog, so
 * confirming leaves the screen.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

final class ExitPositiveListener
		implements
			PositiveCallback {
	final Activity activity;

	ExitPositiveListener(Activity hostActivity) {
		activity = hostActivity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		activity.finish();
		dialog.dismiss();
	}
}
