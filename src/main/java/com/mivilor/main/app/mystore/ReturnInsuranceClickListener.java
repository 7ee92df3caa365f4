/*
 * Opens the in-app web screen on the return shipping insurance page for vo's order, with that
 * title and myorder as the source.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

import java.util.HashMap;

final class ReturnInsuranceClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyMobileOrderDetailVo vo;

    ReturnInsuranceClickListener(OrderDetailActivity activity, MyMobileOrderDetailVo vo) {
        this.activity = activity;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> map = new HashMap<>();
        // The order code is appended unencoded; a null one becomes the text null.
        map.put("url", "http://yas.shop.example/yas/mobile/return/insuranceDetail.do?orderCode=" + this.vo.getOrderCode());
        map.put("title", "退货运费险");
        Intent intent = this.activity.getUrlIntent("yhd://web", "myorder", map);
        this.activity.startActivity(intent);
    }
}
