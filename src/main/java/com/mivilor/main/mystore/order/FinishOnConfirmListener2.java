/*
 * Dismisses the dialog before finishing GiftCardOrderConfirmActivity, so the dialog does not stay
 * attached to a window that is closing.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/** Confirming the cancel closes the gift-card order screen. */
final class FinishOnConfirmListener2 implements PositiveCallback {
    final GiftCardOrderConfirmActivity activity;

    FinishOnConfirmListener2(GiftCardOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
