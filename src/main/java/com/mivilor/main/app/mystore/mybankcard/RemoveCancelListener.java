/*
 * Negative-button callback for the remove confirm dialog. It closes the dialog and records an
 * analytics event with the row position and tag "3", and it does not touch the card binding.
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.tracker.AnalyticsTracker;
import com.mivilor.main.component.ui.AlertDialogs;

final class RemoveCancelListener implements AlertDialogs.DialogNegativeCallback {
    final BankCardAdapter adapter;
    final int position;

    RemoveCancelListener(BankCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        // Because the dialog is dismissed first, it is already closed even if the tracking call
        // fails.
        dialog.dismiss();
        final StringBuilder builder = new StringBuilder("");
        AnalyticsTracker.storeEvent861000Joined(builder.append(this.position).toString(), "3");
    }
}
