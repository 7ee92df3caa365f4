/*
 * Handles the add-to-cart tap for one listed product. It records a price tracking event with the
 * product's position and codes, then chooses a route by product type. Types 1 and 2 open the
 * series and combination chooser, and every other type goes straight to the add-cart link with the
 * product's shopping count.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class AddCartClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;
    /**
     * Position of the product in its list; it is used only by the tracking call.
     */
    final int index;
    final PmsHedwigProduct product;

    AddCartClickListener(ProductSummaryActivity activity, int index, PmsHedwigProduct product) {
        this.activity = activity;
        this.index = index;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs before the branch, so every tap is recorded whichever route follows.
        ProductDetailTracker.trackPriceEvent320(this.index,
                String.valueOf(this.product.getPmId()), this.product.getTcCode(), this.product.getTceCode());
        // Integer.valueOf(...).equals avoids unboxing, so a null product type does not throw and
        // falls to the direct add-cart branch.
        if (Integer.valueOf(1).equals(this.product.getProductType())
                || Integer.valueOf(2).equals(this.product.getProductType())) {
            HashMap<String, String> intentParameters = new HashMap<String, String>();
            intentParameters.put("PRODUCT_PMID", String.valueOf(this.product.getPmId()));
            // The flags are passed as the strings "true" because the parameter map holds only
            // strings.
            intentParameters.put("isChooseSerials", "true");
            intentParameters.put("isChooseComb", "true");
            intentParameters.put("isAnim", "true");
            Intent intent = AppContext.getUrlIntent("yhd://productserials", "yhd://mystore", intentParameters);
            this.activity.startActivity(intent);
        } else {
            HashMap<String, String> intentParameters = new HashMap<String, String>();
            intentParameters.put("pmId", String.valueOf(this.product.getPmId()));
            // The quantity sent is the product's own shopping count, so what is added depends on
            // that value when the tap happens.
            intentParameters.put("num", String.valueOf(this.product.getShoppingcount()));
            intentParameters.put("addType", "1");
            Intent intent = AppContext.getUrlIntent("yhd://addcart", "yhd://mystore", intentParameters);
            this.activity.startActivity(intent);
        }
    }
}
