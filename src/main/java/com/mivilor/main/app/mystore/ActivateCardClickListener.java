/*
 * Opens an in-app web page for the clicked order's card activation. It builds a parameter map with
 * the page address and a title, turns it into an intent through the owning fragment's URL-intent
 * helper, and starts that intent from the same fragment.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

final class ActivateCardClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter adapter;
    final com.mivilor.main.app.mystore.model.order.MyMobileOrderVo order;

    ActivateCardClickListener(com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter adapter, com.mivilor.main.app.mystore.model.order.MyMobileOrderVo myMobileOrderVo) {
        this.adapter = adapter;
        this.order = myMobileOrderVo;
    }

    @Override
    public final void onClick(android.view.View view) {
        java.util.HashMap hashMap = new java.util.HashMap();
        // The order id is appended to the query string as it is; if getOrderId returns null,
        // StringBuilder appends the text null.
        hashMap.put("url", new StringBuilder().append("http://my.m.shop.example/myH5/h5Order/h5OpenActiveMerchine.do?orderId=").append(order.getOrderId()).toString());
        hashMap.put("title", "激活卡号");
        Intent appIntent = adapter.fragment.getUrlIntent("yhd://web", "mystore", hashMap);
        adapter.fragment.startActivity(appIntent);
    }
}
