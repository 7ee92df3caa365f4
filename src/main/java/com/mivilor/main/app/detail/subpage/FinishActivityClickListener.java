/*
 * Click listener that closes the coupon activity it holds by calling finish, whichever view was
 * clicked.
 */
package com.mivilor.main.app.detail.subpage;

import android.view.View;

final class FinishActivityClickListener implements View.OnClickListener {

	final GetCouponActivity activity;

	FinishActivityClickListener(GetCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();

		return;
	}

}
