/*
 * Builds an Intent from an in-app link and starts it from the given Activity, passing the params
 * map both to AppContext.getUrlIntent and as the "extra" extra. A null or empty link does nothing.
 */
package com.mivilor.main.app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.util.HashMap;

public final class AppLinkOpener {
    /**
     * 通过给定URL打开App页面
     *
     * @param activity 用于启动页面的Activity
     * @param appLinkUrl App内跳转链接
     * @param moduleName 模块名，为空时使用PromotionUtil
     * @param params URL参数
     */
    public static void openAppLink(Activity activity, String appLinkUrl, String moduleName,
                                   HashMap<String, String> params) {
        Logger.debug("appLinkUrl", appLinkUrl, moduleName);
        if (!TextUtils.isEmpty(appLinkUrl)) {
            Intent intent = AppContext.getUrlIntent(appLinkUrl, TextUtils.isEmpty(moduleName) ? "PromotionUtil" : moduleName, params);
            intent.putExtra("extra", params);
            // Only links that start with this prefix go through
            // AppContext.startActivityAfterLogin. Every other non-empty link is started directly
            // from the Activity.
            boolean isNeedLogin = appLinkUrl.startsWith("yhd://package");
            Logger.debug("isNeedLogin", isNeedLogin);
            if (isNeedLogin) {
                AppContext.startActivityAfterLogin(activity, intent);
            } else {
                activity.startActivity(intent);
            }
        }
    }
}
