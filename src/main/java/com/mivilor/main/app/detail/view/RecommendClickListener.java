package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

/**
 * Opens a recommended product's detail page: a tap caches a reference value from its position and
 * two tracking codes, then starts the detail intent carrying the pmId. Both casts need the view's
 * context to be a MainActivity, or the tap throws ClassCastException.
 */
final class RecommendClickListener implements android.view.View.OnClickListener {
    final ProductDetailRecommendView recommendView;
    final PmsHedwigProduct product;
    final int position;

    RecommendClickListener(ProductDetailRecommendView productDetailRecommendView, int i, PmsHedwigProduct pmsHedwigProduct) {
        recommendView = productDetailRecommendView;
        position = i;
        product = pmsHedwigProduct;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.cacheRefValue(String.valueOf(position), product.getTcCode(),product.getTceCode());
        HashMap params = new HashMap();
        // String.valueOf on the boxed pmId yields "null" for a missing id instead of throwing.
        params.put("pmId", String.valueOf(product.getPmId()));
        ((MainActivity)recommendView.getContext()).startActivity(((MainActivity)recommendView.getContext()).getUrlIntent("yhd://productdetail", "yhd://productdetail", params));
    }
}
