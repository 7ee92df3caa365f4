/*
 * When the user confirms the dialog, calls SettingActivity.requestLogout for that activity. The
 * dialog and button index are not used.
 */
package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.ui.DialogUtils.PositiveCallback;

final class SettingDialogConfirmListener implements PositiveCallback {
    final SettingActivity activity;

    SettingDialogConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialogInterface, int i) {
        SettingActivity.requestLogout(this.activity);
    }
}
