/*
 * On a shop-row click, records the card's selected flag for statistics, then asks the server for
 * the merchant's web page URL, sending the merchant id as brandid. The reply is parsed as
 * ResultVO<String> through MerchantUrlType and handed to MerchantUrlCallback, which reads this
 * listener's fields to open the page.
 */
package com.mivilor.main.app.mystore.coupon.view;

import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class MerchantClickListener implements View.OnClickListener {
    final CouponView couponView;
    final String merchantId;
    final String couponName;

    MerchantClickListener(CouponView couponView, String merchantId, String couponName) {
        this.couponView = couponView;
        this.merchantId = merchantId;
        this.couponName = couponName;
    }

    @Override
    public final void onClick(View view) {
        StatsTracker.recordSwitchState(couponView.selected);

        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("brandid", merchantId);
        requestBuilder.setParam("mobileservice/getMerchantH5Url", param, new MerchantUrlType(this).getType());
        requestBuilder.setCallBack(new MerchantUrlCallback(this));
        requestBuilder.execute();
    }
}
