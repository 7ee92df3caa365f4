/*
 * Dialog button handler for the fast-order activity whose onClick does nothing, leaving the
 * activity and its state untouched.
 */
package com.mivilor.main.app.pay.groupon;

import android.content.DialogInterface;

final class FastOrderDismissClickListener implements DialogInterface.OnClickListener {
    final GrouponFastOrderActivity activity;

    FastOrderDismissClickListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
