/*
 * Negative-button handler that closes the dialog, marks that a restart is pending and opens the
 * system Settings screen.
 */
package com.mivilor.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

final class SettingsNegativeListener 
    implements DialogHelper.NegativeCallback
{

    SettingsNegativeListener(LoadingActivity activity)
    {
        this.activity = activity;
    }

    public final void setNegativeButton(DialogInterface dialog, int i)
    {
        // A null dialog is allowed, and then the dismiss step is skipped.
        if (dialog != null)
        {
            dialog.dismiss();
        }
        // The restart is marked before the activity leaves for Settings.
        activity.markRestartPending();
        activity.startActivity(new Intent("android.settings.SETTINGS"));
    }

    private final LoadingActivity activity;
}
