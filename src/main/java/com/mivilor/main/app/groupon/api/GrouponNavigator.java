/*
 * Opens an app link from an activity and does nothing for a null or empty link. The intent comes
 * from AppContext.getUrlIntent with hideBottom set to true. Links starting with the package prefix
 * tested below go through AppContext.startActivityWithLogin; all others use a plain startActivity.
 */
package com.mivilor.main.app.groupon.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

public final class GrouponNavigator {

    public static void openLink(Activity fromActivity, String appLinkUrl, String fromPage) {
        Logger.debug("appLinkUrl", appLinkUrl, fromPage);
        if (!TextUtils.isEmpty(appLinkUrl)) {
            // An empty fromPage falls back to "PromotionUtil" as the source label.
            Intent intent = AppContext.getUrlIntent(appLinkUrl, TextUtils.isEmpty(fromPage) ? "PromotionUtil" : fromPage, null);
            intent.putExtra("hideBottom", true);
            boolean isNeedLogin = appLinkUrl.startsWith("yhd://package");
            Logger.debug("isNeedLogin", isNeedLogin);
            if (isNeedLogin) {
                AppContext.startActivityWithLogin(fromActivity, intent);
            } else {
                fromActivity.startActivity(intent);
            }
        }
    }

}
