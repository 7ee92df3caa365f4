/*
 * Cancelling the dialog finishes the loading activity, so dismissing it by back press or an
 * outside touch leaves the screen.
 */
package com.mivilor.main;

import android.content.DialogInterface;

final class ExitCancelListener 
    implements android.content.DialogInterface.OnCancelListener
{

    ExitCancelListener(LoadingActivity activity)
    {
        this.activity = activity;
    }

    public final void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }

    private final LoadingActivity activity;
}
