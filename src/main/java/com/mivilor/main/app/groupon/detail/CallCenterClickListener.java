/*
 * Click handler that opens the customer-service screen for the current groupon. It records a
 * tracking event, copies merchant and product fields from activity.groupon into a string map, and
 * launches the intent that the activity builds from that map. Site type 1 fills merchantId,
 * mcSiteId and positionId differently from every other site type.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class CallCenterClickListener implements View.OnClickListener {

    final GrouponSummaryActivity activity;
    CallCenterClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    // 点客服会传多个参数
    @Override
    public void onClick(View v) {
        GrouponTracker.trackCallCenter("1");
        HashMap<String, String> params = new HashMap<String, String>();
        // Integer.valueOf(1).equals(...) avoids unboxing, so a null site type does not throw and
        // takes the else branch.
        if (Integer.valueOf(1).equals(activity.groupon.getSiteType())) {
            // For site type 1 the merchant id comes from the activity's supplierId and is left out
            // when that is null.
            if(activity.supplierId != null) {
                params.put("merchantId", String.valueOf(activity.supplierId));
            }
            params.put("mcSiteId", "1");

        } else {
            // Example: a site type of 3 or null gives mcSiteId "3", positionId "6" and the
            // groupon's own merchant id.
            params.put("mcSiteId", "3");
            params.put("merchantId", String.valueOf(activity.groupon.getMerchantId()));
        }
        params.put("merchantName", activity.groupon.getGrouponMerchantInfoOut().getMerchantName());

        // Optional fields are added only when present, so the map never holds a null product id or
        // picture URL.
        if(activity.groupon.getProductId() != null) {
            params.put("productId", String.valueOf(activity.groupon.getProductId()));
        }
        params.put("pmId", String.valueOf(activity.groupon.getPmInfoId()));
        params.put("productPrice", String.valueOf(activity.groupon.getPrice()));
        params.put("productName", activity.groupon.getName());
        if(activity.groupon.getMiddleImageUrl() != null) {
            params.put("defaultPictureURL", activity.groupon.getMiddleImageUrl());
        }
        params.put("productUrl", activity.groupon.getH5DetailUrl());

        if (Integer.valueOf(1).equals(activity.groupon.getSiteType())) {
            params.put("positionId", "20");
        } else {
            params.put("positionId", "6");
        }


        Intent intent = activity.getUrlIntent(
                "yhd://callcenter", "yhd://detail", params);
        AppContext.startActivity(activity, intent);
    }
}
