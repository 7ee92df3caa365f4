/*
 * Positive-button handler that closes the loading activity; it acts the same as
 * ExitPositiveListener and ignores its arguments.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class FinishPositiveListener 
    implements DialogHelper.PositiveCallback
{

    FinishPositiveListener(LoadingActivity activity)
    {
        this.activity = activity;
    }

    public final void setPositiveButton(DialogInterface dialog, int i)
    {
        activity.finish();
    }

    private final LoadingActivity activity;
}
