/*
 * Claims one promotion coupon on click. For a logged-in user it shows progress and sends the
 * coupon's active number as JSON in the data field. The reply is decoded through its result token,
 * and a handler message with the coupon position is attached before the request executes. It then
 * records a share event, or a count event when isGrouponDetail() is true. A user who is not logged
 * in is sent to the login screen.
 */
package com.mivilor.main.app.detail.subpage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

final class PmsCouponGetClickListener implements View.OnClickListener {

	private final int index;
	private final PmsCouponVo couponVo;
	private final GetCouponActivity.CouponAdapter holder;

	PmsCouponGetClickListener(GetCouponActivity.CouponAdapter holder, PmsCouponVo couponVo, final int index) {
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
			requestParams.put("data", DataHelper.gson.toJson(params));
			RequestBuilder request = AppContext.newRequest();
			String path = "/promotion/unitaryGetCoupon?";
			Type type = new PmsCouponGetResultToken(this).getType();
			request.request(path, requestParams, type);
			Message msg = this.holder.activity.handler.obtainMessage(DetailResourceIds.ViewIds.product_detail_get_coupon);
			Bundle data = new Bundle();
			// The handler gets index - 1, so an index of 3 is reported as couponIndex 2.
			data.putInt("couponIndex", index - 1);
			msg.setData(data);
			request.setMessage(msg);
			request.execute();
			// When isGrouponDetail() is false, the tracker gets the promotion id, the raw index,
			// and the coupon's tracker and expose codes. Otherwise it gets only the raw index.
			if (!this.holder.activity.isGrouponDetail()) {
				ProductDetailTracker.trackShareEvent(String.valueOf(this.holder.activity.promotionId),
				   String.valueOf(this.index), this.couponVo.getTrackerCode(), this.couponVo.getExposeCode());
			} else {
				ProductDetailTracker.trackEvent39Count(index);
			}
		} else {
			AppContext.openLogin(this.holder.activity, null);
		}
	}

}
