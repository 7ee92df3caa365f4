/*
 * Click handler that, for a logged-in user, shows progress and then passes the activity's
 * rockRequest to sendRockRequest; a logged-out user instead gets showLogin, pendingLoginAction set
 * to 2 and the login flow started with a null intent.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.app.AppContext;

final class RockPageClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockPageClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!UserSession.isLoggedIn()) {
            activity.showLogin();
            // remembers which action to resume after login
            activity.pendingLoginAction = 2;
            AppContext.startActivityAfterLogin(activity, null);
        } else {
            activity.showProgress();
            activity.sendRockRequest(activity.rockRequest);
        }
    }

}
