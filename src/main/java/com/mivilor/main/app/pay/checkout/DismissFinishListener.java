/*
 * DialogHelper positive-button callback with the same steps as DismissAndFinishListener: it
 * dismisses the given dialog and then finishes the checkout activity.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DismissFinishListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;

    DismissFinishListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialogInterface, int which) {
        // The dialog is closed first, so it is gone before finish() tears down the activity that
        // owns it.
        dialogInterface.dismiss();
        activity.finish();
    }
}
