/*
 * Closes the coupon activity it was built with whenever the view it is attached to is clicked.
 */
package com.mivilor.main.app.detail.subpage;

import android.view.View;

final class CloseActivityClickListener implements View.OnClickListener {

	private final GetCouponActivity activity;

	CloseActivityClickListener(final GetCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.finish();
	}
}
