/*
 * Handler callback that forwards every message, unchanged, to CouponHistoryActivity.handleResponse
 * together with the activity it was built for.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Handler;
import android.os.Message;

final class CouponHistoryHandler implements Handler.Callback {
	final CouponHistoryActivity activity;

	CouponHistoryHandler(final CouponHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		CouponHistoryActivity.handleResponse(activity, msg);
		// Returning false lets the Handler's own handleMessage run after this callback too.
		return false;
	}
}
