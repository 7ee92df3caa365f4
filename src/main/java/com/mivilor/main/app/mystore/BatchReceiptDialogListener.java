/*
 * Dialog positive callback that shows progress, then calls MyOrderRequests.cancelOrder with
 * orderIds, the first of orders and orderVo's payment signal. The activity's handler is passed so
 * that the result comes back to it. BatchReceiptAltDialogListener has the same body.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.List;

final class BatchReceiptDialogListener implements DialogHelper.PositiveCallback {
    final OrderDetailActivity activity;
    final List orderIds;
    final List orders;

    BatchReceiptDialogListener(OrderDetailActivity activity, List orderIds, List orders) {
        this.activity = activity;
        this.orderIds = orderIds;
        this.orders = orders;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        this.activity.showProgress();
        // orders must be non-empty with a MyMobileOrderDetailVo at index 0, or get(0) or the cast
        // throws.
        MyOrderRequests.cancelOrder(this.activity.handler, this.orderIds,
                (MyMobileOrderDetailVo) this.orders.get(0),
                this.activity.orderVo.getOrderPaymentSignal());
    }
}
