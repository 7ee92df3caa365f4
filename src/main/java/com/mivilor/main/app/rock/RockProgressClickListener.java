/*
 * Click handler that, for a logged-in user, only calls showProgress; a logged-out user instead
 * gets openYRock, actionType set to 1 and the login flow started through AppContext with a null
 * intent.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

final class RockProgressClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockProgressClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!UserSession.isLoggedIn()) {
            activity.openYRock();
            // remembers which action to resume after login
            activity.actionType = 1;
            AppContext.startActivityAfterLogin(activity, null);
        } else {
            activity.showProgress();
        }
    }

}
