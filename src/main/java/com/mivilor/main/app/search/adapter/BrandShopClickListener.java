/*
 * Handles a tap on the brand shop entry of the second product list adapter. It first records a
 * tracking event chosen by the stored tracker type. It then opens the brand shop directly when a
 * mobile URL is already known, or otherwise sends a GET request with the brand's merchant id. The
 * request's result type and callback are both built around this listener, so they can reach the
 * adapter through it.
 */
package com.mivilor.main.app.search.adapter;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class BrandShopClickListener implements View.OnClickListener {

    final ProductListAdapter2 owner;

    BrandShopClickListener(ProductListAdapter2 adapter) {
        owner = adapter;
    }

    @Override
    public final void onClick(View view) {

        // Only stored types 0 and 2 record an event; 1, 3 or any other value skip tracking.
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                SearchTracker.putSixOne();
                break;
            case 1:
                break;
            case 2:
                SearchTracker.putSixOneTwo();
                break;
            case 3:
                break;
        }

        // An empty or null mobile URL takes the request path below.
        if (!TextUtils.isEmpty(owner.brandShop.getBrandShopMobileUrl())) {
            ProductListAdapter2.openBrandShop(owner, null);
        } else {
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("brandId", owner.brandShop.getMerchantId());
            RequestBuilder requestBuilder = AppContext.newRequestBuilder();
            requestBuilder.setUrlParams("/mobileservice/getMerchantH5Url", args, new MerchantUrlResultType(this).getType());
            requestBuilder.setMethod("get");
            requestBuilder.setCallback(new RecommendResultHandler(this));
            requestBuilder.execute();
        }

    }
}
