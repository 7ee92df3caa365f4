/*
 * Dialog confirm callback that starts a cancel request: it shows progress on the fragment first,
 * then MyOrderRequests.cancelOrder receives the fragment's handler with the products, order detail
 * and send flag stored at construction.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.component.dialog.DialogHelper;

import java.util.List;

final class OrderDetailConfirmListener implements DialogHelper.PositiveCallback {
    final MyOrderFragment.MyOrderAdapter owner;
    /**
     * The products list is raw-typed and passed on unchanged; this class never reads its elements.
     */
    final List products;
    final MyMobileOrderDetailVo detail;
    final boolean sendFlag;

    OrderDetailConfirmListener(final MyOrderFragment.MyOrderAdapter owner, final List products,
                               final MyMobileOrderDetailVo detail, final boolean sendFlag) {
        this.owner = owner;
        this.products = products;
        this.detail = detail;
        this.sendFlag = sendFlag;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog, final int id) {
        owner.fragment.showProgress();
        MyOrderRequests.cancelOrder(
            owner.fragment.handler,
            products,
            detail,
            sendFlag);
    }
}
