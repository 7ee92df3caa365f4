/*
 * WebView client for the contract screen that keeps the page from navigating anywhere.
 */
package com.mivilor.main.app.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ContractWebViewClient extends WebViewClient {

    /**
     * 主Activity
     */
    final ContractActivity activity;

    ContractWebViewClient(final ContractActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true tells the WebView the URL is handled, so tapped links load nothing.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // 不在WebView内跳转任何链接
        return true;
    }
}
