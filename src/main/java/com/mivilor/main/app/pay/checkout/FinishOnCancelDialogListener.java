/*
 * Cancel listener that finishes the checkout activity without dismissing the dialog itself; a
 * dialog's cancel already dismisses it.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

final class FinishOnCancelDialogListener implements DialogInterface.OnCancelListener {

    final CheckoutMainActivity activity;

    FinishOnCancelDialogListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
