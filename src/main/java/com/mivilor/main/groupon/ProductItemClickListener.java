/*
 * Click handler for a product on the CMS page that compares the product's start time with the
 * activity's ticking server clock to choose a plain or a timed summary page.
 */
package com.mivilor.main.groupon;

import android.view.View;

import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Opens the product's summary page. Before the sale starts the page counts down to it.
 */
final class ProductItemClickListener implements View.OnClickListener {
    final CmsNativeActivity activity;
    final Long startTime;
    final ProductVO productVO;

    ProductItemClickListener(CmsNativeActivity activity, Long startTime, ProductVO productVO) {
        this.activity = activity;
        this.startTime = startTime;
        this.productVO = productVO;
    }

    @Override
    public final void onClick(View v) {
        // Both times are in milliseconds. A start of 10,000 against a server time of 4,000 opens
        // the timed page with 6,000 left, and an equal start still takes the timed path with 0.
        if (startTime < activity.serverTime) {
            ProductSummaryActivity.launch(activity, productVO);
        } else {
            ProductSummaryActivity.launchWithTimer(activity, productVO, startTime - activity.serverTime, true);
        }
    }
}
