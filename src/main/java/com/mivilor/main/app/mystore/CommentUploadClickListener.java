/*
 * Click handler that opens the comment and picture upload screen for one order. It passes the
 * order id and an order type, which is 1 for zero or one detail lines and 2 for several.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.analytics.MyStoreTracker;

import java.util.HashMap;

final class CommentUploadClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final MyMobileOrderVo orderVo;
    final int position;

    CommentUploadClickListener(OrderListAdapter adapter, MyMobileOrderVo orderVo, int position) {
        this.adapter = adapter;
        this.orderVo = orderVo;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int orderType = 1;
        // For example, a null or single-item detail list keeps type 1, and three items give type
        // 2.
        if (orderVo.getOrderdetailList() != null && orderVo.getOrderdetailList().size() > 1) {
            orderType = 2;
        }
        if (orderType == 2) {
            // Only multi-item orders are tracked, using the 1-based row number, so position 0 is
            // reported as "1".
            MyStoreTracker.trackHelpOpen(String.valueOf(position + 1));
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("order_id", String.valueOf(orderVo.getOrderId()));
        params.put("order_type", String.valueOf(orderType));
        Intent intent = adapter.activity.getUrlIntent("yhd://commentuploadpic", "yhd://myorder", params);
        adapter.activity.startActivity(intent);
    }
}
