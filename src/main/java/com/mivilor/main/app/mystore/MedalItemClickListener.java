/*
 * Handles a tap on a medal row by asking for that badge's merchant page link and handing the reply
 * to MedalUrlCallback. The position indexes activity.medals directly, StatsTracker counts the
 * click with a 1-based position, and a GET request sends the merchant id as brandId.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.vip.Badge;
import com.prinevo.mobile.vo.vip.UserBadgeOut;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Get notified when a medal item is clicked
 */
final class MedalItemClickListener implements AdapterView.OnItemClickListener {
    final MyMedalActivity activity;

    MedalItemClickListener(final MyMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        UserBadgeOut userBadge = activity.medals.get(position);
        if (userBadge == null) {
            return;
        }

        // The click is recorded before the badge check, so a row with a null badge is still
        // counted even though no request follows.
        StatsTracker.recordConfirmValue(String.valueOf(position + 1));

        final long merchantId = activity.medals.get(position).getMerchantId();
        Badge badge = userBadge.getBadge();
        if (badge == null) {
            return;
        }

        final String title = badge.getName();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("brandId", merchantId);
        RequestBuilder b = AppContext.newRequest();
        // The type token makes the reply parse as ResultVO<String>, whose data the callback sends
        // on as the page URL.
        Type type = new MedalBadgeTypeToken(this).getType();
        b.setParams("/mobileservice/getMerchantH5Url", params, type);
        b.setHttpMethod("get");
        b.setCallBack(new MedalUrlCallback(this, title, merchantId));
        b.execute();
    }
}
