/*
 * Dialog button handler on the check-order page that changes no page state. Dismissing the dialog
 * is its only effect.
 */
package com.mivilor.main.groupon;

import android.content.DialogInterface;

/**
 * Keeps the order: only closes the dialog.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {

    final GrouponCheckOrderActivity activity;

    NoOpClickListener(final GrouponCheckOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
