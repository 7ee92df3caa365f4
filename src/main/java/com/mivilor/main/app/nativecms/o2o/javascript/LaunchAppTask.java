/*
 * Opens another installed app's launcher activity by package name and reports "1" on success or
 * "0" on failure to the page's nativeCallback.
 */
package com.mivilor.main.app.nativecms.o2o.javascript;

import android.content.Intent;
import android.webkit.WebView;

import com.mivilor.main.core.app.AppContext;

final class LaunchAppTask implements Runnable {
    final String packageName;
    final AppNativeApi api;
    final String callId;

    LaunchAppTask(AppNativeApi api, String packageName, String callId) {
        this.api = api;
        this.packageName = packageName;
        this.callId = callId;
    }

    @Override
    public final void run() {
        boolean isFailed = false;
        try {
            Intent intent = AppContext.context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.context.startActivity(intent);
        } catch (Exception e) {
            isFailed = true;
        }
        // No reply is sent once the fragment has finished.
        if (api.mParent != null && !api.mParent.isFinished()) {
            WebView webview = api.mParent.getWebView();
            if (isFailed) {
                AppNativeApi.callJs(webview, AppNativeApi.buildJsCode(callId, "0"));
            } else {
                AppNativeApi.callJs(webview, AppNativeApi.buildJsCode(callId, "1"));
            }
        }
    }
}
