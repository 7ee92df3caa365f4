/*
 * Negative-button handler that reports the update as cancelled to the loading activity with the
 * retry flag given at construction. It is the button counterpart of CancelRetryListener.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class RetryNegativeListener implements DialogHelper.NegativeCallback {


    RetryNegativeListener(LoadingActivity activity, boolean flag) {
    	this.activity = activity;
        retry = flag;
    }

    public void setNegativeButton(DialogInterface dialog, int i) {
    	activity.onUpdateCanceled(retry);
    }

    private final LoadingActivity activity;
    final boolean retry;
}
