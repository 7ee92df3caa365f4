/*
 * Handles a tap on a coupon: it records the click with the coupon's position, then sends a GET
 * request to promotion/unitaryGetCoupon whose single 'data' parameter is JSON of the form
 * {"couponActiveNumber": couponId}. The reply is parsed as ResultVO<UnitaryGetCouponOutputVo>
 * through CouponResultTypeToken and passed to CouponResponseHandler together with the same coupon
 * id.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponCouponOut;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class CouponClickListener implements View.OnClickListener {
    final BrandGrouponDetailActivity activity;
    final int position;
    final GrouponCouponOut coupon;
    CouponClickListener (BrandGrouponDetailActivity activity,int position,GrouponCouponOut coupon) {
        this.activity = activity;
        this.position = position;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(View view) {
        // The position is tracked as text, so position 3 is sent as "3".
        GrouponTracker.trackCouponClick(String.valueOf(position));
        final String couponId = coupon.getCouponIdStr();

        HashMap<String, Object> param = new HashMap<String, Object>();
        HashMap<String, String> parammap = new HashMap<String, String>();
        parammap.put("couponActiveNumber", couponId);
        param.put("data",
                DataHelper.gson.toJson(parammap));
        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest("promotion/unitaryGetCoupon",
                param,
                new CouponResultTypeToken(activity).getType());
        builder.setMethod("get");
        builder.setCallback(new CouponResponseHandler(activity,couponId));
        builder.execute();
    }
}
