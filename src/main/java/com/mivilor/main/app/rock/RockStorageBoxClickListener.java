/*
 * Click handler that logs the current login state, then hands an intent for StorageBoxActivity to
 * AppContext.startActivityAfterLogin; it makes no login check itself, so both logged-in and
 * logged-out users take the same path.
 */
package com.mivilor.main.app.rock;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;

final class RockStorageBoxClickListener implements View.OnClickListener {
    final RockActivity activity;
    
    RockStorageBoxClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    	Logger.debug("UserInfo.isLogin:  "+UserSession.isLoggedIn());
        Intent intent = new Intent(activity, StorageBoxActivity.class);
        AppContext.startActivityAfterLogin(activity, intent);
    }

}
