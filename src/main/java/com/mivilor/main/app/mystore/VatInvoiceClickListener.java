/*
 * Opens the in-app web screen on the form for filling in VAT invoice details, using mystore as the
 * source. The order code is read from orderVo at click time and appended unencoded.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

final class VatInvoiceClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    VatInvoiceClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", "https://m.shop.example/myH5/h5Invoice/H5ApplyVatInvoice.do?orderCode=" + this.activity.orderVo.getOrderCode());
        map.put("title", "填写增值税发票信息");
        Intent intent = this.activity.getUrlIntent("yhd://web", "mystore", map);
        this.activity.startActivity(intent);
    }
}
