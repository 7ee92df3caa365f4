/*
 * Opens the deposit pre-sale rules page in the web view after tracking the tap. The address and
 * title are fixed, so every product opens the same page.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class PreSaleRuleClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;

    PreSaleRuleClickListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent38();
        // for pre sale product
        HashMap<String, String> intentParameters = new HashMap<String, String>();
        intentParameters.put("url", "http://cms.m.shop.example/sale/bEJPKGAUvJm");
        intentParameters.put("title", "定金预售规则");
        // Uses the static AppContext.getUrlIntent, not the activity's own getUrlIntent, with
        // "productdetail" as the source.
        Intent intent = AppContext.getUrlIntent("yhd://web", "productdetail", intentParameters);
        this.activity.startActivity(intent);
    }
}
