/*
 * Positive-button callback that dismisses the dialog and then finishes the checkout activity,
 * closing the screen once the user confirms.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class ConfirmFinishDialogListener implements DialogHelper.PositiveCallback {
    final O2OCheckoutActivity activity;

    ConfirmFinishDialogListener(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
