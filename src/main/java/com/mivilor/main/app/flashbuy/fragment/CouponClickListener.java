/*
 * Click handler for one coupon entry in the product list. For a logged-in user, the click is
 * tracked by its one-based position and a GET request claims the coupon number; the reply goes to
 * UnitaryGetCouponCallback. A logged-out user is sent to login instead.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.view.View;

import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class CouponClickListener implements android.view.View.OnClickListener {
    final FlashBuyProductListFragment listFragment;
    final int position;
    final String couponNumber;

    CouponClickListener(FlashBuyProductListFragment fragment, int position, String couponNumber) {
        this.listFragment = fragment;
        this.position = position;
        this.couponNumber = couponNumber;
    }

    @Override
    public final void onClick(View view) {
        if(UserSession.isLoggedIn()) {
            // The position is zero-based, so the first entry is reported as "1".
            FlashBuyTracker.trackBannerPage("" + (this.position + 1));
            FlashBuyProductListFragment fragment = this.listFragment;
            String number = this.couponNumber;
            HashMap data = new HashMap();
            data.put("couponActiveNumber", number);
            HashMap map = new HashMap();
            // The request carries one "data" parameter: a JSON object string holding the coupon
            // number under "couponActiveNumber".
            map.put("data", DataHelper.gson.toJson(data));
            RequestBuilder requestBuilder = AppContext.newRequest();
            // The type token gives the request the reply type to parse before the callback
            // receives it.
            requestBuilder.setParams("/promotion/unitaryGetCoupon", map, new UnitaryGetCouponTypeToken(fragment).getType());
            requestBuilder.setMethod("get");
            requestBuilder.setCallback(new UnitaryGetCouponCallback(fragment, number));
            requestBuilder.execute();
        } else {
            AppContext.startLogin(this.listFragment.getActivity(), null);
        }
    }
}
