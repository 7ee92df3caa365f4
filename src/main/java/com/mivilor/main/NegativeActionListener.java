/*
 * Negative-button handler that calls initApp on the loading activity, so the negative choice
 * starts app initialization instead of closing the screen.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class NegativeActionListener 
    implements DialogHelper.NegativeCallback
{

    NegativeActionListener(LoadingActivity activity)
    {
        this.activity = activity;
    }

    public final void setNegativeButton(DialogInterface dialog, int i)
    {
        activity.initApp();
    }

    private final LoadingActivity activity;
}
