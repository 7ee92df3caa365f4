/*
 * Opens InvoiceHistoryActivity for the activity's order. It sends orderId twice, as orderId and as
 * PARENT_ORDER_ID, along with orderCode and createTime, the latter as detailCreateTime. These
 * values are read at click time, not when the listener is built.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

final class InvoiceHistoryClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    InvoiceHistoryClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, InvoiceHistoryActivity.class);
        intent.putExtra("orderId", this.activity.orderId);
        intent.putExtra("PARENT_ORDER_ID", this.activity.orderId);
        intent.putExtra("orderCode", this.activity.orderCode);
        intent.putExtra("detailCreateTime", this.activity.createTime);
        this.activity.startActivity(intent);
    }
}
