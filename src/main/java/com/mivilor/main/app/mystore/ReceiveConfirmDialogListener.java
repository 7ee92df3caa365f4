/*
 * Confirm handler for the receipt dialog: it shows progress, then calls finishOrderByParentSoId
 * with the activity's handler so that the reply is delivered there.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.component.dialog.DialogHelper;

final class ReceiveConfirmDialogListener implements DialogHelper.PositiveCallback {
    final ReceiveConfirmClickListener parent;

    ReceiveConfirmDialogListener(ReceiveConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        this.parent.activity.showProgress();
        // The third argument is 2 when the order has more than one detail entry (e.g. three
        // packages give 2) and 1 for a single one.
        MyOrderRequests.finishOrderByParentSoId(
                this.parent.activity.handler,
                Long.valueOf(this.parent.activity.orderId),
                this.parent.activity.orderVo.getOrderdetailList().size() > 1 ? 2 : 1,
                this.parent.position,
                true);
    }
}
