/*
 * Click handler that tracks the tap and then routes by login state. A signed-out user goes to the
 * login screen, and a signed-in user goes to the card web page with a fixed title.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.datastorage.location.UserSession;

import java.util.HashMap;

final class VipCardClickListener implements View.OnClickListener {

    final GrouponSummaryActivity activity;
    VipCardClickListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GrouponTracker.trackVipCard();
        if(!UserSession.isLoggedIn()) {
            // The login route gets no extra data, so null is passed as the parameter map.
            activity.startActivity(activity.getUrlIntent("yhd://login", "yhd://grouponsummary", null));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", "http://m.shop.example/vip/card");
            params.put("title", "我的联名卡");
            Intent intent = activity.getUrlIntent(
                    "yhd://web", "yhd://grouponsummary", params);
            activity.startActivity(intent);
        }
    }
}
