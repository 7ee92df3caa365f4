/*
 * Finishes the wrapped activity from any of three triggers: a dialog being cancelled, any dialog
 * button being clicked, or being run as a task, as the inactivity timer does.
 */
package com.mivilor.main.app.scan.decoding;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityListener implements
        DialogInterface.OnCancelListener, DialogInterface.OnClickListener, Runnable {

    private final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
