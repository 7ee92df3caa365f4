package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;

/** Confirming the cancel leaves the checkout and goes back to the cart. */
final class FinishDialogListener implements DialogConfirmListener {
    final OrderActivity2 activity;

    FinishDialogListener(OrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
