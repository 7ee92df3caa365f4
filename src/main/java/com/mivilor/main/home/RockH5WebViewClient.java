package com.mivilor.main.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Login and share links of the shake page are handled by the app; other links open in the same
 * web view. The progress dialog of the first load ends with the first page.
 */
final class RockH5WebViewClient extends WebViewClient {
    final RockH5Activity activity;

    RockH5WebViewClient(RockH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity.switchToLocalActivity(activity, url)) {
            return true;
        }
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.cancelProgress();
        activity.updateNavButtons();
    }
}
