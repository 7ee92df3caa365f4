/*
 * WebViewClient for the web container fragment. Every navigation goes back through the fragment's
 * loadUri. At page start it hides the overlays and rechecks whether the category menu applies; at
 * page end it stops the progress indicator and updates the title. When hijack reporting is on,
 * each finished page is scanned with a configured script. Resource requests are logged and may be
 * answered by the tracker test platform.
 */
package com.mivilor.main.app.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.UrlParamParser;

final class FragmentWebViewClient extends WebViewClient {
    final WebContainerFragment fragment;

    FragmentWebViewClient(WebContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // Loading the built-in webkit error image means an error page is showing, so the view is
        // hidden and a "no data" toast is shown.
        if (url != null && url.equals("file:///android_asset/webkit/android-weberror.png")) {
            view.setVisibility(View.INVISIBLE);
            UiUtils.showToastMessage("暂无数据...");
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.cancelProgress();
        // The configured script's result goes to HijackDataCallback together with this page's URL,
        // and is reported only if it is long enough.
        if (CoreSettings.isReportHijack() && !TextUtils.isEmpty(CoreSettings.getReportedHijackXPath())) {
            view.evaluateJavascript(CoreSettings.getReportedHijackXPath(), new HijackDataCallback(FragmentWebViewClient.this, url));
        }
        // The title is kept on the fragment before it is shown, so other fragment code can read it
        // later.
        fragment.pageTitle = view.getTitle();
        fragment.setH5Title(fragment.pageTitle, null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Menus and overlays from the previous page are hidden at the start of every navigation.
        fragment.hideFloatCart();
        fragment.hideShareMenu();
        fragment.hideTabMenus();
        // invalidateOptionsMenu makes the activity rebuild its menu so it reads the updated flag.
        // That call exists only from API 11.
        fragment.isShowCategory = fragment.isContainsUrl(fragment.showMenuUrl, url);
        if (Build.VERSION.SDK_INT >= 11) {
            SherlockFragmentActivity sactivity = fragment.getSherlockActivity();
            if (sactivity != null) {
                sactivity.invalidateOptionsMenu();
            }
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any SSL error cancels the load.
        handler.cancel();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Tracker2.printAutoTestLogH5TrackerUrl(url);
        // Tracker URL parameters are parsed only in treasure mode.
        if (fragment.isTreasureModel && Tracker2.isUrlWithH5TrackerPrefix(url)) {
            UrlParamParser.parseBdParams(url);
        }
        WebResourceResponse res = Tracker2.hijackToTrackerTestPlatform(url);
        // A non-null response from the tracker test platform replaces the real network response.
        return res == null ? super.shouldInterceptRequest(view, url) : res;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself. loadUri decides how to
        // handle it, and the debug box mirrors the URL.
        fragment.loadUri(url, false);
        fragment.debugInput.setText(url);
        return true;
    }

}
