/*
 * Handles a click on the linked-card entry. A logged-out user is sent to the login route, and a
 * logged-in user gets the card page in the web screen.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.core.datastorage.account.UserSession;

import java.util.HashMap;

class FlashBuyProductDetailFragment$16 implements View.OnClickListener {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$16(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The login intent is built with no parameters, so it does not name the card page.
        if (!UserSession.isLogin()) {
            this.this$0.startActivity(this.this$0.getUrlIntent("yhd://login", "yhd://flashbuyproductdetail", null));
            return;
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The url and title are the only keys the web route is given here.
        hashMap.put("url", "http://vip.shop.example/h5/samIndex.do");
        hashMap.put("title", "我的联名卡");
        this.this$0.startActivity(this.this$0.getUrlIntent("yhd://web", "yhd://flashbuyproductdetail", hashMap));
    }
}
