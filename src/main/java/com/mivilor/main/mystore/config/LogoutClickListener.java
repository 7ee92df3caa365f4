/*
 * Adapts the dialog helper's positive callback to LogoutConfirmListener: each confirm builds a new
 * LogoutConfirmListener for the activity and passes it the dialog.
 */
package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/** Logs out once the user confirms, as LogoutConfirmListener does. */
final class LogoutClickListener implements PositiveCallback {
    final SettingActivity activity;

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        new LogoutConfirmListener(activity).onConfirm(dialog);
    }
}
