package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

/**
 * Handles the cart button on a recommended product. After tracking the tap with position, pmId and
 * two tracking codes, product types 1 and 2 open the series-choice screen, and any other type,
 * including a null one, goes straight to the add-to-cart screen.
 */
final class RecommendCartClickListener implements android.view.View.OnClickListener {
    final ProductDetailRecommendView recommendView;
    final PmsHedwigProduct product;
    final int position;

    RecommendCartClickListener(ProductDetailRecommendView productDetailRecommendView, PmsHedwigProduct pmsHedwigProduct, int i) {
        recommendView = productDetailRecommendView;
        product = pmsHedwigProduct;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        Long pmId=product.getPmId();
        ProductDetailTracker.trackProductSearchEvent(String.valueOf(position), String.valueOf(pmId),product.getTcCode(),product.getTceCode());
        // Calling equals on Integer.valueOf keeps a null product type from throwing; null falls
        // through to the add-to-cart branch.
        if(Integer.valueOf(1).equals(product.getProductType()) || Integer.valueOf(2).equals(product.getProductType()))
        {
            HashMap hashmap1 = new HashMap();
            hashmap1.put("PRODUCT_PMID", String.valueOf(pmId));
            hashmap1.put("isChooseSerials", "true");
            Intent intent1 = AppContext.buildIntent("yhd://productserials", "yhd://mystore", hashmap1);
            recommendView.getContext().startActivity(intent1);
        } else
        {
            HashMap params = new HashMap();
            params.put("pmId", String.valueOf(pmId));
            // num and addType are fixed strings, so each tap requests one unit.
            params.put("num", "1");
            params.put("addType", "1");
            Intent intent = AppContext.buildIntent("yhd://addcart", "yhd://mystore", params);
            recommendView.getContext().startActivity(intent);
        }
    }
}
