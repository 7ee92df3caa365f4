package com.mivilor.main.app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.util.HashMap;

public final class PromotionUtil {

    //处理跳转引导页面
    public static void openPromotionLink(Activity context, String appLinkUrl, String appLinkName, HashMap<String, Object> category) {
        Logger.debug("appLinkUrl", appLinkUrl, appLinkName);
        if (!TextUtils.isEmpty(appLinkUrl)) {
            if (TextUtils.isEmpty(appLinkName)) {
                appLinkName = "PromotionUtil";
            }
            Intent intent = AppContext.createIntent(appLinkUrl, appLinkName, null);
            intent.putExtra("extra", category);
            boolean isNeedLogin = isLoginRequired(appLinkUrl);
            if (isNeedLogin) {
                AppContext.startActivityAfterLogin(context, intent);
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Both callers pass only non-empty URLs, so startsWith never sees null here.
     */
    private static boolean isLoginRequired(String appLinkUrl) {
        boolean isNeedLogin = appLinkUrl.startsWith("yhd://package");
        Logger.debug("isNeedLogin", isNeedLogin);
        return isNeedLogin;
    }

    // 处理频道跳转
    public static void openPromotionLinkWithStringParams(Activity context, String appLinkUrl, String appLinkName, HashMap<String, String> category) {
        if (!TextUtils.isEmpty(appLinkUrl)) {
            if (TextUtils.isEmpty(appLinkName)) {
                appLinkName = "PromotionUtil";
            }
            Intent intent = AppContext.createIntent(appLinkUrl, appLinkName, category);
            intent.putExtra("extra", category);

            boolean isNeedLogin = isLoginRequired(appLinkUrl);

            if (isNeedLogin) {
                AppContext.startActivityAfterLogin(context, intent);
            } else {
                context.startActivity(intent);
                context.overridePendingTransition(0, 0);
            }

        }
    }


}
