/*
 * Opens another product's detail page: a tap caches a tracking flag for the layout's source type,
 * then starts an intent whose only parameter is the stored pmId.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class ProductLinkClickListener implements android.view.View.OnClickListener {
    final ProductDetailPromotionLayout layout;
    final long pmId;

    ProductLinkClickListener(ProductDetailPromotionLayout productDetailPromotionLayout, long l) {
        layout = productDetailPromotionLayout;
        pmId = l;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.cacheFlagNineteen(layout.sourceType);
        HashMap params = new HashMap();
        // pmId is a primitive long, so it is always present; 12345 becomes "12345".
        params.put("pmId", String.valueOf(pmId));
        layout.getContext().startActivity(AppContext.buildIntent("yhd://productdetail", "yhd://productdetail", params));
    }
}
