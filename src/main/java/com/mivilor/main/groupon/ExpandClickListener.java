/*
 * Hands the click to the order activity's expandInvoiceSection; the listener keeps no state of its
 * own.
 */
package com.mivilor.main.groupon;

import android.view.View;

/**
 * 需要发票: shows the invoice inputs.
 */
final class ExpandClickListener implements View.OnClickListener {
    final GrouponFastOrderActivity activity;

    ExpandClickListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.expandInvoiceSection();
    }
}
