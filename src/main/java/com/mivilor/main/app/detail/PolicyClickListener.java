package com.mivilor.main.app.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

import java.util.HashMap;

final class PolicyClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;

    PolicyClickListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent31(String.valueOf(this.activity.productDetail.getPmId()));
        // Only a url parameter is given, with no title, unlike the other web-page listeners in
        // this package.
        HashMap<String, String> intentParameters = new HashMap<String, String>();
        intentParameters.put("url", "http://cms.shop.example/cms/view.do?topicId=24963#import_policy");
        Intent intent = this.activity.getUrlIntent("yhd://web", "productdetail", intentParameters);
        this.activity.startActivity(intent);
    }
}
