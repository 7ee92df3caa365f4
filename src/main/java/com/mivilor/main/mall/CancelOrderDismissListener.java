/*
 * Negative click of the cancel-order dialog on MallGrouponOrderActivity: it dismisses the dialog,
 * and the activity and the order stay as they were.
 */
package com.mivilor.main.mall;

import android.content.DialogInterface;

/**
 * The order is kept: only the dialog closes.
 */
final class CancelOrderDismissListener implements DialogInterface.OnClickListener {

    final MallGrouponOrderActivity activity;

    CancelOrderDismissListener(MallGrouponOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
