/*
 * Adds no overrides to WebViewClient, so its default behavior applies; the activity is only
 * stored.
 */
package com.mivilor.main.app.mystore.config;

import android.webkit.WebViewClient;

final class PrivacyWebViewClient extends WebViewClient {
    final prinevoPrivacy activity;

    PrivacyWebViewClient(prinevoPrivacy privacy) {
        this.activity = privacy;
    }

}
