package com.mivilor.main.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.mystore.config.SettingActivity;

/**
 * "设置" in the traffic tip: opens the settings, where the image mode is switched.
 */
final class SettingsClickListener implements DialogHelper.PositiveCallback {
    final HomeActivity activity;

    SettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
