package com.mivilor.main.core.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;

/**
 * Opens a link in the app: the screen its URL routes to ({@link AppContext#getUrlIntent}), with
 * the page it was opened from.
 */
public final class UrlRouter {

    private UrlRouter() {
    }

    public static void openUrl(Activity activity, String url, String from) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = AppContext.getUrlIntent(url, from, null);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void open(Activity activity, String url, String from) {
        openUrl(activity, url, from);
    }
}
