/*
 * Handler callback that passes a network response on to MyCoupon.handleResponse only while that
 * activity is not finishing, so a late reply does not update a screen that is closing.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Handler;
import android.os.Message;

final class MyCouponHandler implements Handler.Callback {
	final MyCoupon coupon;

	MyCouponHandler(final MyCoupon coupon) {
		this.coupon = coupon;
	}

	@Override
	public final boolean handleMessage(final Message msg) {
		if (!coupon.isFinished()) {
			MyCoupon.handleResponse(coupon, msg);
		}
		// Returning false lets the Handler's own handleMessage still run.
		return false;
	}
}
