/*
 * Opens an app-link URL from an activity. It builds an intent through AppContext, then either
 * starts it directly or hands it to AppContext.startWithLogin when the URL carries the login
 * prefix.
 */
package com.mivilor.main.core.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;

public final class AppLinkHandler {

    public static void openAppLink(Activity activity, String appLinkUrl, String appLinkName) {
        Logger.debug("appLinkUrl", appLinkUrl, appLinkName);
        if (!TextUtils.isEmpty(appLinkUrl)) {
            // A null or empty name falls back to "PromotionUtil".
            Intent i = AppContext.createIntent(appLinkUrl
                    , TextUtils.isEmpty(appLinkName) ? "PromotionUtil" : appLinkName, null);
            boolean isNeedLogin = appLinkUrl.startsWith("yhd://package");
            Logger.debug("isNeedLogin", isNeedLogin);
            if (isNeedLogin) {
                AppContext.startWithLogin(activity, i);
            } else {
                activity.startActivity(i);
            }
        }
    }
}
