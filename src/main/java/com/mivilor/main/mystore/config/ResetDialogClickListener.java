package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

import com.mivilor.util.VersionPreferences;

/** Cancel on the push time dialog: the hours go back to the saved ones and the dialog is dropped. */
final class ResetDialogClickListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    ResetDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.stopWheelScrolling();
        activity.pushStartTime = VersionPreferences.getInstance().getString("STORE_PUSH_START_TIME", "9");
        activity.pushEndTime = VersionPreferences.getInstance().getString("STORE_PUSH_END_TIME", "23");
        activity.removeDialog(19);
    }
}
