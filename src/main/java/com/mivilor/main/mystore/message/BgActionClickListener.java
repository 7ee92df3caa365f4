package com.mivilor.main.mystore.message;

import android.content.DialogInterface;

import com.mivilor.util.VersionPreferences;

/** OK on the push time dialog: saves the picked hours, shows them, and drops the dialog. */
final class BgActionClickListener implements DialogInterface.OnClickListener {
    final MessageSettings settings;

    BgActionClickListener(MessageSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageSettings.stopWheels(settings);
        VersionPreferences.getInstance().put("STORE_PUSH_START_TIME", settings.startTime);
        VersionPreferences.getInstance().put("STORE_PUSH_END_TIME", settings.endTime);
        MessageSettings.refreshTimeText(settings);
        settings.removeDialog(19);
        MessageSettings.clearTimeDialog(settings);
    }
}
