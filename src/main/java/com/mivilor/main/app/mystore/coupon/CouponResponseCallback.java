package com.mivilor.main.app.mystore.coupon;

import android.os.Handler;
import android.os.Message;

/**
 * Hands a red-envelope page's coupon reply to the page, while it is still attached.
 */
final class CouponResponseCallback implements Handler.Callback {
	final MyRedEnvelopeFragment fragment;

	CouponResponseCallback(MyRedEnvelopeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (fragment.getActivity() != null) {
			MyRedEnvelopeFragment.handleResponse(fragment, msg);
		}
		return false;
	}
}
