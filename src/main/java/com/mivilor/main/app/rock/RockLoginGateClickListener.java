/*
 * Click handler that behaves exactly like RockLoginCheckClickListener: a logged-out user gets
 * openYRock, actionType 4 and the login flow with a null intent; a logged-in user gets
 * showProgress followed immediately by addFavorite.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

final class RockLoginGateClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockLoginGateClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            activity.openYRock();
            // remembers which action to resume after login
            activity.actionType = 4;
            AppContext.startActivityAfterLogin(activity, null);
        } else {
            activity.showProgress();
            activity.addFavorite();
        }
    }
}
