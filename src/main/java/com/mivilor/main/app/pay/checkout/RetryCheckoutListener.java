package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class RetryCheckoutListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;

    RetryCheckoutListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.retryCheckout();
    }
}
