package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class NegativeActionListener 
    implements DialogHelper.NegativeCallback
{

    NegativeActionListener(LoadingActivity loadingactivity)
    {
        activity = loadingactivity;
    }

    public final void setNegativeButton(DialogInterface dialoginterface, int i)
    {
        activity.initApp();
    }

    private final LoadingActivity activity;
}
