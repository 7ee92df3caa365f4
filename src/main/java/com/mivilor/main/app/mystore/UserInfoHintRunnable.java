/*
 * Shows a tip popup on the user-info screen, anchored to preferenceLayout, that invites the user
 * to set interest preferences.
 */
package com.mivilor.main.app.mystore;

final class UserInfoHintRunnable implements Runnable {
	final UserInfoActivity activity;

	UserInfoHintRunnable(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		UserInfoActivity.showTipPopup(this.activity,
				"快来设置自己的兴趣偏好吧\n我们会为您推荐感兴趣的精品哦",
				this.activity.preferenceLayout);
	}
}
