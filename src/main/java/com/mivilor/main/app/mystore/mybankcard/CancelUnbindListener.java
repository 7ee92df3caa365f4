/*
 * Handles the cancel button of the unbind confirmation by closing the dialog and recording a
 * statistics pair of the one-based row position and code "3", where the remove tap records "1" and
 * a confirmation records "2".
 */
package com.mivilor.main.app.mystore.mybankcard;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class CancelUnbindListener implements DialogHelper.NegativeCallback {
    final int position;
    final BankCardAdapter adapter;

    CancelUnbindListener(BankCardAdapter cardAdapter, int i) {
        adapter = cardAdapter;
        position = i;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        StatsTracker.recordSellerPair((new StringBuilder())
                .append(position + 1).toString(), "3");
    }
}
