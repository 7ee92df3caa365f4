/*
 * Dialog button handler for the check-order activity whose onClick does nothing, leaving the
 * activity and its state untouched.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

final class CheckOrderDismissClickListener implements DialogInterface.OnClickListener {
    final GrouponCheckOrderActivity activity;

    CheckOrderDismissClickListener(GrouponCheckOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
