/*
 * Positive-button callback for a DialogHelper dialog; it dismisses the dialog and then finishes
 * the checkout activity, so confirming leaves the screen.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class FinishOnPositiveListener implements DialogHelper.PositiveCallback {
    final CheckoutMainActivity activity;
    FinishOnPositiveListener(CheckoutMainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
