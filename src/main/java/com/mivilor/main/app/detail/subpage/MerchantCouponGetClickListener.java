/*
 * Claims one merchant coupon when its button is clicked. A logged-in user sees a progress
 * indicator, and a request is sent whose data field holds the coupon's active number as JSON. The
 * reply is decoded through the result token, a handler message carrying the coupon's position is
 * attached, and the click is tracked. Otherwise the activity first registers for the login
 * broadcast and then the login screen opens.
 */
package com.mivilor.main.app.detail.subpage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

final class MerchantCouponGetClickListener implements View.OnClickListener {

	private final int index;
	private final MerchantCouponVo couponVo;
	private final GetCouponActivity.CouponAdapter holder;

	MerchantCouponGetClickListener(GetCouponActivity.CouponAdapter holder, MerchantCouponVo couponVo, int index) {
		this.holder = holder;
		this.couponVo = couponVo;
		this.index = index;
	}

	@Override
	public void onClick(final View v) {
		if (AppSettings.UserSession.isLoggedIn()) {
			this.holder.activity.showProgress();
			Map<String, String> params = new HashMap<String, String>();
			params.put("couponActiveNumber", this.couponVo.getCouponActiveNumber());
			Map<String, Object> requestParams = new HashMap<String, Object>();
			// The server receives a single data field holding a JSON object of the form
			// {"couponActiveNumber": value}.
			requestParams.put("data", DataHelper.gson.toJson(params));
			RequestBuilder request = AppContext.newRequest();
			String path = "/promotion/unitaryGetCoupon?";
			Type type = new MerchantCouponGetResultToken(this).getType();
			request.request(path, requestParams, type);
			Message msg = this.holder.activity.handler.obtainMessage(DetailResourceIds.ViewIds.product_detail_get_coupon);
			Bundle data = new Bundle();
			// The handler gets the index as given, while the tracker call below gets it one-based.
			data.putInt("couponIndex", index);
			msg.setData(data);
			request.setMessage(msg);
			request.execute();
			ProductDetailTracker.trackEvent39Count(index + 1);
		} else {
			// 先注册广播，监听登录后的反馈
			this.holder.activity.register("com.mivilor.main.event.EVENT_LOGIN");
			AppContext.openLogin(this.holder.activity, null);
		}
	}

}
