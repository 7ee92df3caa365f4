/*
 * Works like FinishOnCancelDialogListener: when the dialog is cancelled, the checkout activity is
 * finished and the dialog closes through its own cancel.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

final class FinishOnCancelListener2 implements DialogInterface.OnCancelListener {

    final CheckoutMainActivity activity;

    FinishOnCancelListener2(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
