package com.mivilor.main.app.detail.api;

import com.mivilor.main.app.detail.ProductSummaryActivity;

/**
 * The "yhd" script object of the product description page. The page calls no method of it that
 * the app answers, so it only keeps the screen that registered it.
 */
public class AppNativeApi {
    final ProductSummaryActivity activity;

    public AppNativeApi(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
