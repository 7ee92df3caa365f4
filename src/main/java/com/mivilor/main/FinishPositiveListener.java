package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class FinishPositiveListener 
    implements DialogHelper.PositiveCallback
{

    FinishPositiveListener(LoadingActivity loadingactivity)
    {
        activity = loadingactivity;
    }

    public final void setPositiveButton(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }

    private final LoadingActivity activity;
}
