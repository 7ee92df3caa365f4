/*
 * Launches another installed app by package name. It then reports the outcome to page JavaScript
 * as nativeCallback(callbackId, "1") on success or "0" on failure.
 */
package com.mivilor.main.app.web.javascript;

import android.content.Intent;
import android.webkit.WebView;

import com.mivilor.main.core.app.AppContext;

final class OpenAppRunnable implements Runnable
{
    final AppNativeApi api;

    final String packageName;

    final String callbackId;

    OpenAppRunnable(AppNativeApi api, String packageName, String callbackId)
    {
        this.api = api;
        this.packageName = packageName;
        this.callbackId = callbackId;
    }

    @Override
    public final void run()
    {
        boolean open = true;
        try
        {
            // getLaunchIntentForPackage returns null when no launch intent exists for the package.
            // addFlags then throws, and the catch reports "0", as it does for any failed start.
            // NEW_TASK is required because the application context, not an activity, starts the
            // intent.
            Intent intent = AppContext.application.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.application.startActivity(intent);
        }
        catch(Exception e)
        {
            open = false;
        }

        // Nothing is reported once the parent fragment is null or already finished.
        if(api.mParent != null && !api.mParent.isFinished())
        {
            WebView webView = api.mParent.getWebView();
            if(open)
                AppNativeApi.callJs(webView, AppNativeApi.buildJsCode(callbackId, "1"));
            else
                AppNativeApi.callJs(webView, AppNativeApi.buildJsCode(callbackId, "0"));
        }
    }

}
