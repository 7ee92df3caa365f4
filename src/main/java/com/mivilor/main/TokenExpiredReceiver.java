package com.mivilor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivilor.main.mystore.UserLand;

/**
 * On the local TOKEN_EXPIRED broadcast the user is signed out and sent to sign in again, as on
 * a failed automatic sign-in (R.string.auto_login_fail).
 */
final class TokenExpiredReceiver extends BroadcastReceiver {
    final MainActivity activity;

    TokenExpiredReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.mLoginOrOutManager.logout(activity.spManager);
        activity.cancelProgress();
        activity.startActivity(new Intent(activity, UserLand.class));
    }
}
