package com.mivilor.main;

import android.content.DialogInterface;

final class ExitCancelListener 
    implements android.content.DialogInterface.OnCancelListener
{

    ExitCancelListener(LoadingActivity loadingactivity)
    {
        activity = loadingactivity;
    }

    public final void onCancel(DialogInterface dialoginterface)
    {
        activity.finish();
    }

    private final LoadingActivity activity;
}
