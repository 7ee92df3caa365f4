/*
 * Confirm callback that passes a confirmed dialog on the setting screen to the activity's
 * handleDialogConfirm and does not dismiss the dialog itself.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ConfirmCallback;

final class SettingConfirmListener implements ConfirmCallback {
    final SettingActivity activity;

    SettingConfirmListener(SettingActivity SettingActivity) {
        this.activity = SettingActivity;
    }

    @Override
	public final void onConfirm(DialogInterface dialog) {
        activity.handleDialogConfirm();
    }
}
