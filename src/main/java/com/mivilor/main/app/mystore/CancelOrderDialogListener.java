/*
 * Positive-button callback for a dialog on CancelOrderActivity: pressing it calls the activity's
 * cancelOrder, ignoring the dialog and the button index.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class CancelOrderDialogListener implements DialogHelper.PositiveCallback {
    final CancelOrderActivity activity;

    CancelOrderDialogListener(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        this.activity.cancelOrder();
    }
}
