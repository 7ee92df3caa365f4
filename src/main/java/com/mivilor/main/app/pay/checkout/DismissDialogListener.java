/*
 * Click listener that only closes the activity's presellDialog; unlike ConfirmDismissListener, it
 * submits nothing and leaves the activity open.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.View;

final class DismissDialogListener implements View.OnClickListener {

    final CheckoutMainActivity activity;

    DismissDialogListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.presellDialog.dismiss();
    }
}
