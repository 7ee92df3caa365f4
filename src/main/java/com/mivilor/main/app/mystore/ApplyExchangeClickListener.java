/*
 * Opens the in-app web screen on the return and exchange application page for orderCode, putting
 * the URL and page title in the map handed to getUrlIntent with mystore as the source.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

final class ApplyExchangeClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String orderCode;

    ApplyExchangeClickListener(OrderDetailActivity activity, String orderCode) {
        this.activity = activity;
        this.orderCode = orderCode;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> map = new HashMap<>();
        // orderCode is concatenated without encoding; a null code becomes the text null.
        map.put("url", "http://m.shop.example/yas/mobile/return/initNewReturnApply.do?appTitle=申请退换货&soOrderCode="
                + this.orderCode);
        map.put("title", "申请退换货");
        Intent intent = this.activity.getUrlIntent("yhd://web", "mystore", map);
        this.activity.startActivity(intent);
    }
}
