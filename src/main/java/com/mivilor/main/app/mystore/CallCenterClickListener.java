package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class CallCenterClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final String merchantId;
    final String merchantName;

    CallCenterClickListener(OrderDetailActivity activity, String merchantId, String merchantName) {
        this.activity = activity;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    @Override
    public void onClick(View v) {
        // currentPackageIndex is zero-based, so the first package is recorded as 1.
        StatsTracker.recordGiftEvent(String.valueOf(this.activity.currentPackageIndex + 1));
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns a null merchantId into the text null.
        map.put("merchantId", String.valueOf(this.merchantId));
        map.put("merchantName", this.merchantName);
        map.put("positionId", "4");
        map.put("mcSiteId", "3");
        Intent intent = this.activity.getUrlIntent("yhd://callcenter", "yhd://detail", map);
        AppContext.startActivity(this.activity, intent);
    }
}
