/*
 * Click handler for a product's call-center button. It logs a click, packs product and merchant
 * fields into a string map, asks the hosting MainActivity to build a URL intent from that map, and
 * starts it.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.helper.PriceUtils;
import com.mivilor.main.app.detail.helper.TrackingHelper;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class StoreCallCenterClickListener implements View.OnClickListener {
    private final ProductDetailVO product;
    private final ProductStoreInfoLayout layout;

    StoreCallCenterClickListener(ProductStoreInfoLayout layout, ProductDetailVO product) {
        this.layout = layout;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        TrackingHelper.trackClick();
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns a null id or name into the text null instead of failing.
        map.put("pmId", String.valueOf(product.getPmId()));
        map.put("productName", String.valueOf(product.getCnName()));
        map.put("merchantId", String.valueOf(product.getMerchantId()));
        map.put("merchantName", layout.merchantName);
        map.put("productPrice", String.valueOf(PriceUtils.getDisplayPrice(product)));
        map.put("productUrl", product.getH5DetailUrl());
        // Only the first default picture is sent. An empty or null list throws at this line.
        map.put("defaultPictureURL", product.getDefaultPictureURL().get(0));
        map.put("positionId", "2");
        // The cast requires the layout's context to be a MainActivity; any other context throws
        // ClassCastException.
        Intent cintent = ((MainActivity) layout.getContext()).getUrlIntent("yhd://callcenter", "yhd://detail", map);
        AppContext.startActivity((MainActivity) layout.getContext(), cintent);
    }
}
