package com.mivilor.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

final class SettingsNegativeListener 
    implements DialogHelper.NegativeCallback
{

    SettingsNegativeListener(LoadingActivity loadingactivity)
    {
        activity = loadingactivity;
    }

    public final void setNegativeButton(DialogInterface dialoginterface, int i)
    {
        if (dialoginterface != null)
        {
            dialoginterface.dismiss();
        }
        activity.markRestartPending();
        activity.startActivity(new Intent("android.settings.SETTINGS"));
    }

    private final LoadingActivity activity;
}
