/*
 * Cancel listener that, once the dialog is cancelled, dismisses it and then finishes the checkout
 * activity.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final CheckoutMainActivity activity;

    FinishOnCancelListener(CheckoutMainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
