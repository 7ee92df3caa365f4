/*
 * Click handler that starts login with checkType 1 when the user is logged out, and otherwise only
 * shows the activity's progress indicator.
 */
package com.mivilor.main.home.shake;

import android.view.View;

import com.mivilor.util.Placeholder;
import com.mivilor.util.UserPrefs;

final class ShakeLoginClickListener implements android.view.View.OnClickListener {
    final RockActivity activity;

    @Override
    public final void onClick(View view) {
        if (!UserPrefs.getInstance().isLoggedIn()) {
            // prepareForLogin runs before checkType is set and the login activity starts, in the
            // same order the other listeners use.
            activity.prepareForLogin();
            activity.checkType = 1;
            activity.startActivityForLogin(Placeholder.class);
            return;
        } else {
            activity.showProgress();
            return;
        }
    }

    ShakeLoginClickListener(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
