/*
 * Handles the action button on one similar-product row. It first records a tracking click, then
 * opens one of two app links. Tracking uses the order-click event when the activity's from value
 * is "home_chophands" and the search-click event otherwise, and fires only when both the tc and
 * tce codes are non-empty. Products of type 1 or 2 open the serials chooser; all others go
 * straight to the add-to-cart link with a quantity of one.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class SimilarProductActionClickListener implements View.OnClickListener {
    final CartSimilarActivity.SimilarProductAdapter adapter;
    final PmsHedwigProduct product;
    final int position;

    SimilarProductActionClickListener(CartSimilarActivity.SimilarProductAdapter similarProductAdapter, PmsHedwigProduct pmsHedwigProduct, int position) {
        this.adapter = similarProductAdapter;
        this.product = pmsHedwigProduct;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if ("home_chophands".equals(this.adapter.activity.from)) {
            if (!TextUtils.isEmpty(this.product.getTcCode()) && !TextUtils.isEmpty(this.product.getTceCode())) {
                // The stored position is zero-based, so the first row is reported as "1".
                CartTracker.trackOrderClick(String.valueOf(this.product.getPmId()), String.valueOf(this.position + 1), this.product.getTcCode(), this.product.getTceCode());
            }
        } else if (!TextUtils.isEmpty(this.product.getTcCode()) && !TextUtils.isEmpty(this.product.getTceCode())) {
            CartTracker.trackSearchClick(String.valueOf(this.product.getPmId()), String.valueOf(this.position + 1), this.product.getTcCode(), this.product.getTceCode());
        }
        // Comparing with Integer.valueOf(...).equals avoids unboxing, so a null product type falls
        // through to the add-to-cart branch instead of throwing.
        if (Integer.valueOf(1).equals(this.product.getProductType()) || Integer.valueOf(2).equals(this.product.getProductType())) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("PRODUCT_PMID", String.valueOf(this.product.getPmId()));
            hashMap.put("isChooseSerials", "true");
            Intent intent = AppContext.buildIntent("yhd://productserials", "yhd://mystore", hashMap);
            this.adapter.activity.startActivity(intent);
            // Returning here stops the add-to-cart intent from also starting for serial products.
            return;
        }
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("pmId", String.valueOf(this.product.getPmId()));
        hashMap2.put("num", "1");
        hashMap2.put("addType", "1");
        Intent intent = AppContext.buildIntent("yhd://addcart", "yhd://mystore", hashMap2);
        this.adapter.activity.startActivity(intent);
    }
}
