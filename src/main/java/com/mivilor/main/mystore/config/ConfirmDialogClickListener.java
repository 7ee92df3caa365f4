package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

import com.mivilor.util.VersionPreferences;

/** OK on the push time dialog: saves the picked hours and shows them on the settings row. */
final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    ConfirmDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.stopWheelScrolling();
        VersionPreferences.getInstance().put("STORE_PUSH_START_TIME", activity.pushStartTime);
        VersionPreferences.getInstance().put("STORE_PUSH_END_TIME", activity.pushEndTime);
        activity.refreshPushTime();
        activity.removeDialog(19);
    }
}
