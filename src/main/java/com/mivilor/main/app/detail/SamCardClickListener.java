/*
 * Opens the product page of the linked SamCard item after caching detail code 34 with value 1. If
 * productDetail has no SamCard pmId, it shows a toast instead of navigating.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.component.dialog.UiUtils;

import java.util.HashMap;

final class SamCardClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;

    SamCardClickListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.cacheDetailCode34(1);
        // TextUtils.isEmpty treats null and "" alike, so either one leads to the toast branch.
        if (!TextUtils.isEmpty(this.activity.productDetail.getSamCardPmid())) {
            HashMap<String, String> intentParameters = new HashMap<String, String>();
            intentParameters.put("pmId", this.activity.productDetail.getSamCardPmid());
            // The target is another product detail page, and the activity's own detail page is
            // given as the source.
            Intent intent = this.activity.getUrlIntent("yhd://productdetail", "yhd://productdetail", intentParameters);
            this.activity.startActivity(intent);
        } else {
            UiUtils.showToastMessage("暂无此商品");
        }
    }
}
