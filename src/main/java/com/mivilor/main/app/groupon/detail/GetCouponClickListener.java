/*
 * Click handler that opens the coupon-collection screen. It passes the coupon list as JSON,
 * together with the sent count and the maximum send count.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.groupon.vo.GrouponCouponOut;
import com.mivilor.main.core.datastorage.DataHelper;

import java.util.HashMap;

final class GetCouponClickListener implements View.OnClickListener {

    final GrouponCouponOut couponOut;
    final GrouponSummaryActivity activity;
    GetCouponClickListener(GrouponSummaryActivity activity, GrouponCouponOut couponOut) {
        this.activity = activity;
        this.couponOut = couponOut;
    }

    @Override
    public void onClick(View v) {
        final HashMap<String, String> params = new HashMap<String, String>();
        // Intent parameters are strings only, so the list returned by buildCouponList is
        // serialized to JSON with the shared Gson instance.
        params.put("couponVoList", DataHelper.gson.toJson(GrouponSummaryActivity.buildCouponList(couponOut)));
        // Both counts travel as decimal text; for example, a sent count of 3 becomes "3".
        params.put("sentCount", String.valueOf(couponOut.getSentCount()));
        params.put("maxSendCount", String.valueOf(couponOut.getMaxSendCount()));
        final Intent intent = activity.getUrlIntent(
                "yhd://getcoupon", "grouponDetail", params);
        activity.startActivity(intent);
    }
}
