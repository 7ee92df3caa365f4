/*
 * Positive-button callback of a dialog on the overseas order-return screen: it records a
 * statistics event through StatsTracker and then opens the phone dialer on a fixed service number.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class CallServicePositiveListener implements DialogHelper
		.PositiveCallback {
	final OrderOverSeaReturnActivity activity;

	CallServicePositiveListener(OrderOverSeaReturnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		StatsTracker.recordLoginResult();
		// ACTION_DIAL only fills in the number and waits for the user to press call, so no call
		// permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
		activity.startActivity(intent);
	}
}
