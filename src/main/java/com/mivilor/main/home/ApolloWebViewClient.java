package com.mivilor.main.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links of the Apollo page open in the same web view; the page shown is kept as currentUrl.
 */
final class ApolloWebViewClient extends WebViewClient {
    final ApolloHomeActivity activity;

    ApolloWebViewClient(ApolloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.currentUrl = url;
        view.loadUrl(url);
        return true;
    }
}
