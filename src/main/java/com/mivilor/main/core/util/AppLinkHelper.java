package com.mivilor.main.core.util;

import android.content.Context;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

/**
 * Opens a link from the server's data: one of the app's own URLs (yhd://...) opens its page, a
 * web address opens in the app's web page (yhd://web with the address as "url").
 */
public final class AppLinkHelper {

    private AppLinkHelper() {
    }

    public static void openAppLink(Context from, String url, String source) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", url);
            AppContext.startActivity(from, AppContext.buildIntent("yhd://web", source, params));
        } else {
            AppContext.startActivity(from, AppContext.buildIntent(url, source, null));
        }
    }

    public static void openUrl(Context from, String url, String source) {
        openAppLink(from, url, source);
    }
}
