/*
 * Opens the product detail screen for one package. It records two stats events with the 1-based
 * package index. Only if vo has an order status does it start OrderProductDetailActvity for a
 * result. That screen receives the sub-order id, whether childVo can confirm receipt, the index,
 * the mall flag and vo as Gson JSON.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.datastorage.DataHelper;

final class OrderProductDetailClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyMobileOrderDetailVo vo;
    final MyMobileOrderDetailVo childVo;
    final int index;

    OrderProductDetailClickListener(OrderDetailActivity activity, MyMobileOrderDetailVo vo, MyMobileOrderDetailVo childVo, int index) {
        this.activity = activity;
        this.vo = vo;
        this.childVo = childVo;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        StatsTracker.recordStoreValue("3", "" + (this.activity.currentPackageIndex + 1));
        StatsTracker.recordRefundAction(String.valueOf(this.activity.currentPackageIndex + 1));
        // With a null status the click only records stats.
        if (this.vo.getOrderStatus() != null) {
            Intent intent = new Intent(this.activity, OrderProductDetailActvity.class);
            intent.putExtra("orderId", this.vo.getSoId());
            // childVo and its canConfirmReceipt must be non-null, since the Boolean is unboxed.
            intent.putExtra("childShowConfirm", this.childVo.getCanConfirmReceipt().booleanValue());
            intent.putExtra("index", this.index);
            intent.putExtra("isMall", this.activity.isMall);
            intent.putExtra("orderVO", DataHelper.gson.toJson(this.vo));
            // Request code 2, unlike the 100 PaymentClickListener uses.
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
