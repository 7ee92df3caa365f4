/*
 * Handles a tap on the VIP card entry after caching detail code 34 with value 2. A logged-out user
 * goes to the login screen, and a logged-in user goes to the card page in the web view. Both
 * routes use the product detail link as source.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.core.datastorage.AppSettings;

import java.util.HashMap;

final class VipCardClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;

    VipCardClickListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.cacheDetailCode34(2);
        // Nothing here resumes after login; the card page opens only on a later tap made while
        // logged in.
        if (!AppSettings.UserSession.isLoggedIn()) {
            Intent intent = this.activity.getUrlIntent("yhd://login", "yhd://productdetail", null);
            this.activity.startActivity(intent);
        } else {
            HashMap<String, String> intentParameters = new HashMap<String, String>();
            intentParameters.put("url", "http://m.shop.example/vip/card");
            intentParameters.put("title", "我的联名卡");
            // The web page gets a fixed address and title, so it is the same for every product.
            Intent intent = this.activity.getUrlIntent("yhd://web", "yhd://productdetail", intentParameters);
            this.activity.startActivity(intent);
        }
    }
}
