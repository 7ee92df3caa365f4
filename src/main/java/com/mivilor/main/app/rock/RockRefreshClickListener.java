/*
 * Starts login with actionType 1 when the user is logged out; when logged in it only shows the
 * activity's progress indicator.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.storage.UserSession;

final class RockRefreshClickListener implements View.OnClickListener {

	final RockActivity activity;

	RockRefreshClickListener(RockActivity iconRefreshClickListener) {
		this.activity = iconRefreshClickListener;
	}

	@Override
	public final void onClick(View view) {
		if (!UserSession.isLoggedIn()){
			this.activity.openYRock();
			// Set before login starts; 1 marks this path, while the login listener uses 2.
			this.activity.actionType=1;
			AppContext.startLogin(this.activity,null);
		} else {
			activity.showProgress();
		}

	}

}
