package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class RefreshCancelListener implements DialogHelper.NegativeCallback {

    final CheckoutMainActivity activity;

    RefreshCancelListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        activity.createOrder();
        PayTracker.setFlag400000Twelve(true);
    }
}
