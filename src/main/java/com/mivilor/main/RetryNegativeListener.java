package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class RetryNegativeListener implements DialogHelper.NegativeCallback {


    RetryNegativeListener(LoadingActivity loadingactivity, boolean flag) {
    	activity = loadingactivity;
        retry = flag;
    }

    public void setNegativeButton(DialogInterface dialoginterface, int i) {
    	activity.onUpdateCanceled(retry);
    }

    private final LoadingActivity activity;
    final boolean retry;
}
