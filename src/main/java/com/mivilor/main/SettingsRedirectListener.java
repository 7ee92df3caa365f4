/*
 * Negative-button handler that dismisses the dialog, flags the activity and opens the system
 * Settings screen.
 */
package com.mivilor.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.mivilor.main.component.ui.DialogUtil;

final class SettingsRedirectListener implements DialogUtil.NegativeListener {
	final LoadingActivity activity;

	SettingsRedirectListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onNegative(DialogInterface dialog) {
		// A null dialog is tolerated, and the settings launch still happens.
		if (dialog != null)
			dialog.dismiss();
		activity.settingsOpened = true;
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		activity.startActivity(intent);
	}
}
