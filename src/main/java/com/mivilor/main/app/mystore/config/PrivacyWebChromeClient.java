/*
 * Mirrors the privacy page's load progress in the activity's progress bar. The bar is shown with
 * the current value while progress is below 100 and hidden once it reaches 100.
 */
package com.mivilor.main.app.mystore.config;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class PrivacyWebChromeClient extends WebChromeClient {

    final prinevoPrivacy activity;

    PrivacyWebChromeClient(prinevoPrivacy privacy) {
        this.activity = privacy;
    }

    @Override
    public final void onProgressChanged(WebView topicWebView, int i) {
        this.activity.progressBar.setProgress(i);
        if (i != 100) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
