/*
 * Dialog button handler that opens MyStore and closes the password screen.
 */
package com.mivilor.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.mystore.MyStore;

/** "我的商城" on the registration success dialog: opens the user's store page. */
final class MyStoreClickListener implements DialogInterface.OnClickListener {
	final SetPasswordActivity activity;

	MyStoreClickListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, MyStore.class);
		// With CLEAR_TOP, any screens above an existing store page in the task are closed.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		// Closes this screen even when no store page was in the task for CLEAR_TOP to clear down
		// to.
		activity.finish();
	}
}
