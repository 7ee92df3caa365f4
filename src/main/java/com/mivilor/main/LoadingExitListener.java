/*
 * Handles the positive button of a DialogHelper dialog by finishing the LoadingActivity passed in,
 * whatever button index is reported.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class LoadingExitListener implements DialogHelper.PositiveCallback {
    final LoadingActivity activity;

    LoadingExitListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
