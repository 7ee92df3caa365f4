/*
 * Dialog confirm callback that finishes an order by its parent id: it shows the fragment's
 * progress indicator, then calls MyOrderRequests.finishOrderByParentSoId with the fragment's
 * handler and the order id, status, index and flag captured at construction, passed through
 * unchanged.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.component.dialog.DialogHelper;

final class OrderPayConfirmListener implements DialogHelper.PositiveCallback {
    final MyOrderFragment.MyOrderAdapter owner;
    final Long orderId;
    final Integer status;
    final int index;
    final boolean flag;

    OrderPayConfirmListener(final MyOrderFragment.MyOrderAdapter owner, final Long orderId,
                            final Integer status, final int index, final boolean flag) {
        this.owner = owner;
        this.orderId = orderId;
        this.status = status;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog, final int id) {
        owner.fragment.showProgress();
        MyOrderRequests.finishOrderByParentSoId(
            owner.fragment.handler,
            orderId, status, index, flag);
    }
}
