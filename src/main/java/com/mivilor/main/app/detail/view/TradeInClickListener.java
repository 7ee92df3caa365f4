package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

/**
 * Opens a trade-in web page: a tap tracks merchant and product ids, then starts an in-app web
 * screen with a fixed title, using the url given at construction or, when that is null or empty, a
 * fixed fallback address.
 */
final class TradeInClickListener implements android.view.View.OnClickListener {
    final ProductDetailPromotionLayout layout;
    final String url;

    TradeInClickListener(ProductDetailPromotionLayout productDetailPromotionLayout, String s) {
        layout = productDetailPromotionLayout;
        url = s;
    }

    @Override
    public final void onClick(View view) {
        // Both ids become text by appending them to an empty string.
        ProductDetailTracker.trackEvent22((new StringBuilder()).append(layout.merchantId).append("").toString(), (new StringBuilder()).append(layout.pmId).append("").toString());
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the fixed
        // address.
        if(!TextUtils.isEmpty(url))
        {
            HashMap params = new HashMap();
            params.put("url", url);
            params.put("title", "以旧换新");
            Intent intent = AppContext.buildIntent("yhd://web", "yhd://productdetail", params);
            layout.getContext().startActivity(intent);
        } else
        {
            HashMap hashmap1 = new HashMap();
            hashmap1.put("url", "http://m.shop.example/myH5/ofn/h5ofnHome.do");
            hashmap1.put("title", "以旧换新");
            Intent intent1 = AppContext.buildIntent("yhd://web", "yhd://productdetail", hashmap1);
            layout.getContext().startActivity(intent1);
        }
    }
}
