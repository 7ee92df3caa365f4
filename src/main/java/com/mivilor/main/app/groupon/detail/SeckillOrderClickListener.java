/*
 * Opens the detail page for the seckill order shown on the success card, passing its id as the
 * orderId URL parameter, then finishes the seckill screen.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

/**
 *
 * 秒杀订单点击
 *
 */
final class SeckillOrderClickListener implements View.OnClickListener {
    final GrouponSeckillActivity act;

    SeckillOrderClickListener(GrouponSeckillActivity activity) {
        this.act = activity;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Relies on act.order, which is set only after a successful order-detail reply;
        // String.valueOf turns the id into text.
        params.put("orderId", String.valueOf(this.act.order.getOrderId()));
        Intent intent = this.act.getUrlIntent("yhd://orderDetail", "seckill", params);
        this.act.startActivity(intent);
        this.act.finish();
    }
}
