/*
 * Opens the member information page in a web screen. It builds a parameter map holding a fixed
 * page address and a title, asks the activity to turn a route plus this map into an Intent, and
 * starts that Intent.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

final class MemberCardClickListener implements View.OnClickListener {
    final CheckoutMainActivity activity;

    MemberCardClickListener(CheckoutMainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, String> urlHashMap = new HashMap<String, String>();
        urlHashMap.put("url", "https://buy.m.shop.example/checkout/samCardAuthInfo.do");
        urlHashMap.put("title", "会员信息");
        Intent intent = activity.getUrlIntent("yhd://web", "checkout", urlHashMap);
        activity.startActivity(intent);
    }
}
