/*
 * Positive click of the cancel-order dialog on MallGrouponOrderActivity.
 */
package com.mivilor.main.mall;

import android.content.DialogInterface;

/**
 * The order is given up: the screen closes.
 */
final class CancelOrderConfirmListener implements DialogInterface.OnClickListener {

    final MallGrouponOrderActivity activity;

    CancelOrderConfirmListener(MallGrouponOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity finishes, so it is not left attached to a
        // window that is closing.
        dialog.dismiss();
        activity.finish();
    }
}
