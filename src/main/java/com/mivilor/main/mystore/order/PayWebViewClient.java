package com.mivilor.main.mystore.order;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the pay pages inside this web view and hides the progress when a page is done. */
final class PayWebViewClient extends WebViewClient {
    final WapOnlinePayActivity activity;

    PayWebViewClient(WapOnlinePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.pageUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        activity.cancelProgress();
        super.onPageFinished(view, url);
    }
}
