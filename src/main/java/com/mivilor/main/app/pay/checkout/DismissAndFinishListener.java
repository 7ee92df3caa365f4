/*
 * Positive-button callback for a DialogHelper dialog: it closes the dialog it was given, then
 * finishes the checkout activity, so confirming also leaves the page.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DismissAndFinishListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;

    DismissAndFinishListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish() so its window is not left open while the
        // activity goes away.
        dialog.dismiss();
        activity.finish();
    }
}
