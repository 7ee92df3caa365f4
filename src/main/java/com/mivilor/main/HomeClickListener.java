/*
 * Dialog button handler that starts HomeActivity and closes the password screen.
 */
package com.mivilor.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.home.HomeActivity;

/** "去逛逛" on the registration success dialog: back to the home screen. */
final class HomeClickListener implements DialogInterface.OnClickListener {
	final SetPasswordActivity activity;

	HomeClickListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, HomeActivity.class);
		// With CLEAR_TOP, any screens above an existing home screen in the task are closed.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		// Closes this screen even when no home screen was in the task for CLEAR_TOP to clear down
		// to.
		activity.finish();
	}
}
