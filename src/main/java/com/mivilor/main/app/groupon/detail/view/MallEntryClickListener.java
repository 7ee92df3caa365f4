/*
 * Click handler for the store block's IM entry. It logs the tap, builds string parameters from the
 * groupon product and its merchant, and starts a callcenter URL intent from the summary activity.
 * The product's siteType decides mcSiteId, positionId and where merchantId comes from.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.detail.GrouponSummaryActivity;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class MallEntryClickListener implements View.OnClickListener {

    final GrouponDetailStoreLayout layout;
    final GrouponMobileOut mobile;
    final Integer merchantId;

    MallEntryClickListener(GrouponDetailStoreLayout layout, GrouponMobileOut mobile, Integer merchantId) {
        this.layout = layout;
        this.mobile = mobile;
        this.merchantId = merchantId;
    }

    @Override
    public final void onClick(View view) {
        GrouponTracker.trackMallEntry("2");
        HashMap<String, String> params = new HashMap<String, String>();
        // siteType 1 sends mcSiteId 1 with the merchantId passed to bindImLayout, left out when
        // null. Any other siteType, including null, sends mcSiteId 3 with the product's own
        // merchant id.
        if (Integer.valueOf(1).equals(mobile.getSiteType())) {
            if (merchantId != null) {
                params.put("merchantId", String.valueOf(merchantId));
            }
            params.put("mcSiteId", "1");
        }else{
            params.put("mcSiteId", "3");
            params.put("merchantId", String.valueOf(mobile.getMerchantId()));
        }

        params.put("merchantName", mobile.getGrouponMerchantInfoOut().getMerchantName());

        if (mobile.getProductId() != null) {
            params.put("productId", String.valueOf(mobile.getProductId()));
        }
        // Unlike productId and defaultPictureURL, these entries are put without a null check.
        params.put("pmId", String.valueOf(mobile.getPmInfoId()));
        params.put("productPrice", String.valueOf(mobile.getPrice()));
        params.put("productName", mobile.getName());
        if (mobile.getMiddleImageUrl() != null) {
            params.put("defaultPictureURL", mobile.getMiddleImageUrl());
        }
        params.put("productUrl", mobile.getH5DetailUrl());
        // positionId follows the same siteType test: 20 for site 1, otherwise 6.
        if (Integer.valueOf(1).equals(mobile.getSiteType())) {
            params.put("positionId", "20");
        }else{
            params.put("positionId", "6");
        }
        Intent enterIntent = AppContext.createUrlIntent("yhd://callcenter", "yhd://detail", params);
        // The cast requires the layout's context to be a GrouponSummaryActivity; any other context
        // throws ClassCastException.
        AppContext.startActivity((GrouponSummaryActivity)layout.getContext(), enterIntent);
    }
}
