/*
 * On click, records a stats event and opens OrderDetailActivity for the shown package's order. The
 * mall flag, order id and order code come from PackageDetailActivity, and the creation time comes
 * from the MyMobileOrderVo given at construction.
 */
package com.mivilor.main.app.mystore.logistics;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.OrderDetailActivity;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyStoreUtils;

final class OrderDetailClickListener implements View.OnClickListener {
    final PackageDetailActivity detailActivity;
    final MyMobileOrderVo order;

    OrderDetailClickListener(PackageDetailActivity activity, MyMobileOrderVo order) {
        this.detailActivity = activity;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        StatsTracker.recordGiftClaim();
        Intent intent = new Intent(this.detailActivity, OrderDetailActivity.class);
        intent.putExtra("isMall", this.detailActivity.isMall);
        intent.putExtra("orderId", this.detailActivity.orderId);
        intent.putExtra("orderCode", this.detailActivity.orderCode);
        // The creation time is sent as a string formatted yyyy-MM-dd HH:mm:ss rather than as a
        // Date, so it travels as a String extra.
        intent.putExtra("detailCreateTime", MyStoreUtils.formatDate(this.order.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        this.detailActivity.startActivity(intent);
    }
}
