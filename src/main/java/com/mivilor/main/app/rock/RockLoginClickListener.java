/*
 * Claims the rock coupon when the user is logged in; otherwise it records actionType 2 and starts
 * login.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.storage.UserSession;

// 登录
final class RockLoginClickListener implements View.OnClickListener {

	final RockActivity activity;

	RockLoginClickListener(RockActivity iconRefreshClickListener) {
		this.activity = iconRefreshClickListener;
	}

	@Override
	public final void onClick(View view) {
		if (!UserSession.isLoggedIn()) {
			activity.openYRock();
			activity.actionType = 2;
			AppContext.startLogin(activity, null);
		} else {
			// Progress is shown before receiveCoupon is called with the activity's current
			// rockCoupon.
			activity.showProgress();
			activity.receiveCoupon(activity.rockCoupon);
		}
	}

}
