/*
 * Starts an asynchronous request for a shop's web address when the detail screen's shop button is
 * tapped. It sends the coupon's merchant id as brandid to the mobileservice/getMerchantH5Url
 * method. The reply is parsed as ResultVO<String> through MerchantUrlResultType, and
 * MerchantUrlHandler acts on it.
 */
package com.mivilor.main.app.mystore.coupon;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;

final class MerchantH5ClickListener implements View.OnClickListener {
    final MyCouponDetail detail;

    MerchantH5ClickListener(MyCouponDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        final String method = "mobileservice/getMerchantH5Url";
        RequestBuilder rb = AppContext.getRequestBuilder();
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("brandid", detail.couponViewData.getMerchantId());
        Type type = new MerchantUrlResultType(this).getType();
        rb.request(method, maps, type);
        // The callback is attached before execute so it is in place when the reply arrives.
        rb.setCallback(new MerchantUrlHandler(this));
        rb.execute();
    }
}
