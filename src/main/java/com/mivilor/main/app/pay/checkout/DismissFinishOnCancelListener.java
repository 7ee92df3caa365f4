/*
 * Runs when a dialog is cancelled, for instance by the back key: it dismisses that dialog, then
 * finishes the checkout activity so cancelling also leaves the page.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

final class DismissFinishOnCancelListener implements DialogInterface.OnCancelListener {

    final CheckoutMainActivity activity;

    DismissFinishOnCancelListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
