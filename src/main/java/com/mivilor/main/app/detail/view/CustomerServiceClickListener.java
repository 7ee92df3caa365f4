/*
 * Opens the customer-service screen for the shown product: a tap logs a tracking event, packs
 * product, merchant and price details into a string map, and starts an intent built by the hosting
 * activity. The layout's context must be a MainActivity for both casts to hold.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class CustomerServiceClickListener implements android.view.View.OnClickListener {
    final ProductStoreInfoLayout layout;
    final ProductDetailVO vo;

    CustomerServiceClickListener(ProductStoreInfoLayout productStoreInfoLayout, ProductDetailVO productDetailVO) {
        layout = productStoreInfoLayout;
        vo = productDetailVO;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent666();
        HashMap params=new HashMap();
        params.put("pmId", String.valueOf(vo.getPmId()));
        // A null productId leaves that key out of the map.
        if(vo.getProductId() != null)
        	params.put("productId", String.valueOf(vo.getProductId()));
        params.put("productName", String.valueOf(vo.getCnName()));
        params.put("merchantId", String.valueOf(vo.getMerchantId()));
        params.put("merchantName", layout.merchantName);
        params.put("productPrice", String.valueOf(DetailPriceUtil.getDetailPrice(vo)));
        params.put("productUrl", vo.getH5DetailUrl());
        // Only the first picture URL is sent, and only when the list is non-null and non-empty.
        if(vo.getDefaultPictureURL() != null && vo.getDefaultPictureURL().size() > 0)
        	params.put("defaultPictureURL", vo.getDefaultPictureURL().get(0));
        // A member price is added only when isSam is 1, isSamCard is not 1 and a price is present.
        if(vo.getIsSam() == 1 && vo.getIsSamCard() != 1 && vo.getSamMemberPrice() != null)
        	params.put("samPrice", (new StringBuilder()).append(vo.getSamMemberPrice().doubleValue()).append("").toString());
        params.put("mcSiteId", "3");
        params.put("positionId", "2");
        Intent intent = ((MainActivity)layout.getContext()).getUrlIntent("yhd://callcenter", "yhd://detail", params);
        AppContext.startActivity((MainActivity)layout.getContext(), intent);
    }
}
