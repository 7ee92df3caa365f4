package com.mivilor.main;

import android.content.DialogInterface;

/** "好" on the not-enough-balance dialog: pays what the balance holds, then goes on as a payment. */
final class BalanceConfirmListener implements DialogInterface.OnClickListener {
    final AccountBalance activity;

    BalanceConfirmListener(AccountBalance activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.payAmount = activity.availableAmount;
        activity.requestSmsCheck();
    }
}
