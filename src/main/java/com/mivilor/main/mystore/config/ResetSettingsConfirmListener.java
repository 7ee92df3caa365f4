/*
 * Dialog button handler that notifies the activity and saves the activity's current startTime and
 * endTime as the push time range in AppConfig. It then refreshes the displayed range text.
 */
package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.AppConfig;

final class ResetSettingsConfirmListener
        implements android.content.DialogInterface.OnClickListener
{

    final SettingActivity activity;

    ResetSettingsConfirmListener(SettingActivity settingactivity)
    {
        super();
        activity = settingactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.onTimeDialogButtonClicked();
        // Both times are read from the activity at click time, so they reflect whatever the wheels
        // last set.
        AppConfig.setPushTimeRange(activity.startTime, activity.endTime);
        activity.refreshPushTimeText();
    }
}
