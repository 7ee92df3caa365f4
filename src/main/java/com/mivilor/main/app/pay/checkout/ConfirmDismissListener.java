/*
 * On a click, submits the checkout through the activity and then dismisses its presellDialog, so
 * submitCheckout runs before the dialog closes.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

final class ConfirmDismissListener implements View.OnClickListener {

    final CheckoutMainActivity activity;

    ConfirmDismissListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitCheckout();
        activity.presellDialog.dismiss();
    }
}
