/*
 * Handles a tap on one PmsCouponVo row. A logged-in user claims it through the same coupon
 * endpoint as the merchant listener, typed by UnitaryGetCouponResultType and answered through the
 * activity's handler; anyone else is sent straight to login. After the request is queued, a link
 * click is also recorded unless the activity reports a groupon detail.
 */
package com.mivilor.main.app.detail.subpage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.detail.R;
import com.mivilor.main.app.detail.util.StatTracker;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

final class PmsCouponClickListener implements View.OnClickListener {
	PmsCouponClickListener(GetCouponActivity.CouponAdapter holder, PmsCouponVo coupon, int position) {
		this.holder = holder;
		this.coupon = coupon;
		this.position = position;
	}

	final GetCouponActivity.CouponAdapter holder;
	final PmsCouponVo coupon;
	final int position;

	@Override
    public final void onClick(View view) {
		if (UserSession.isLoggedIn()) {
			holder.activity.showProgress();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("activeId", coupon.getActiveId());
			HashMap<String, Object> data = new HashMap<String, Object>();
			data.put("data", DataHelper.gson.toJson(params));
			RequestBuilder request = AppContext.newRequest();
			request.setRequestParams("/promotion/unitaryGetCoupon?", data,
					new UnitaryGetCouponResultType(this).getType());
			Message message = holder.activity.handler.obtainMessage(R.id.product_detail_get_coupon);
			Bundle bundle = new Bundle();
			// couponIndex is position minus one, e.g. position 3 is sent as index 2, so the
			// handler sees an index one below the position held here.
			bundle.putInt("couponIndex", position - 1);
			message.setData(bundle);
			request.setMessage(message);
			request.execute();
			if (!holder.activity.isGrouponDetail()) {
				// The product id is sent as the slot, and the unshifted position is sent as text,
				// e.g. position 3 gives "3".
				StatTracker.trackLinkClick(String.valueOf(holder.activity.productId), String.valueOf(position),
						coupon.getTrackerCode(), coupon.getExposeCode());
			}
		} else {
			AppContext.startLogin(holder.activity, null);
		}

	}

}
