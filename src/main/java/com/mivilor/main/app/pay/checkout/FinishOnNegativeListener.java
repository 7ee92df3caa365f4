/*
 * Negative-button callback for a DialogHelper dialog; it dismisses the dialog and then finishes
 * the checkout activity, so declining also leaves checkout.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class FinishOnNegativeListener implements DialogHelper.NegativeCallback {
    final CheckoutMainActivity activity;

    FinishOnNegativeListener(CheckoutMainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
