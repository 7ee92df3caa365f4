package com.mivilor.main.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links open in the same web view; back and forward follow its history.
 */
final class TicketWebViewClient extends WebViewClient {
    final TicketWebActivity activity;

    TicketWebViewClient(TicketWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.updateNavButtons();
    }
}
