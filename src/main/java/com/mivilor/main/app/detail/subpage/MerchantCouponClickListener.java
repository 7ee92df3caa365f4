/*
 * Handles a tap on one merchant coupon row. A logged-in user gets a progress indicator and a claim
 * request for that coupon; anyone else is sent to login. The request body holds the coupon's
 * activeId as a JSON string and is typed by MerchantGetCouponResultType. Its reply reaches the
 * activity's handler as a message tagged with the get-coupon id and carrying the row position, so
 * the activity knows which coupon to update.
 */
package com.mivilor.main.app.detail.subpage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.detail.R;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class MerchantCouponClickListener implements View.OnClickListener {
	MerchantCouponClickListener(GetCouponActivity.CouponAdapter holder, MerchantCouponVo coupon, int position) {
		this.holder = holder;
		this.coupon = coupon;
		this.position = position;
	}

	final GetCouponActivity.CouponAdapter holder;
	final MerchantCouponVo coupon;
	final int position;

    @Override
    public final void onClick(View view) {
		if (UserSession.isLoggedIn()) {
			holder.activity.showProgress();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("activeId", coupon.getActiveId());
			HashMap<String, Object> data = new HashMap<String, Object>();
			// The activeId map is serialized by Gson and sent as the single "data" field, e.g.
			// activeId 5 becomes the string {"activeId":5}.
			data.put("data", DataHelper.gson.toJson(params));
			RequestBuilder request = AppContext.newRequest();
			request.setRequestParams("/promotion/unitaryGetCoupon?", data,
					new MerchantGetCouponResultType(this).getType());
			Message message = holder.activity.handler.obtainMessage(R.id.product_detail_get_coupon);
			Bundle bundle = new Bundle();
			// The raw position is sent unshifted as couponIndex, unlike the platform coupon
			// listener, which subtracts one.
			bundle.putInt("couponIndex", position);
			message.setData(bundle);
			request.setMessage(message);
			request.execute();
		} else {
			holder.activity.register("com.mivilor.main.event.EVENT_LOGIN");
			AppContext.startLogin(holder.activity, null);
		}

	}

}
