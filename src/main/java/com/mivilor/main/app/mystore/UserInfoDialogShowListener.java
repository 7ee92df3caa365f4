/*
 * Records a statistics event through StatsTracker each time a dialog it is attached to becomes
 * visible.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.statistics.StatsTracker;

final class UserInfoDialogShowListener implements DialogInterface.OnShowListener {
	final UserInfoActivity activity;

	UserInfoDialogShowListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		StatsTracker.trackErrorPage();
	}
}
