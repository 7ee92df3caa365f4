/*
 * Dialog button handler that runs three activity steps in order: the button-click hook, removal of
 * dialog 19, and then the post-removal hook.
 */
package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

final class DismissDialogListener
        implements android.content.DialogInterface.OnClickListener
{

    final SettingActivity activity;

    DismissDialogListener(SettingActivity settingactivity)
    {
        super();
        activity = settingactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.onTimeDialogButtonClicked();
        // removeDialog discards the managed dialog instance, so a later showDialog(19) builds a
        // fresh one.
        activity.removeDialog(19);
        activity.afterTimeDialogRemoved();
    }
}
