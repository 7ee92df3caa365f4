/*
 * Forwards each Handler message to the activity's handleMessage and returns false, so the
 * Handler's own handleMessage still runs afterward.
 */
package com.mivilor.main.app.mystore.coupon;

import android.os.Handler;
import android.os.Message;

final class HistoryMessageCallback implements Handler.Callback {
	final CouponHistoryActivity activity;
    HistoryMessageCallback(CouponHistoryActivity activity) {
        this.activity = activity;
    }

	@Override
	public boolean handleMessage(Message msg) {
		activity.handleMessage(msg);
		return false;
	}

}
