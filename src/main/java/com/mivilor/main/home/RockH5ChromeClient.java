package com.mivilor.main.home;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the shake page's loading progress, hiding the bar when it is done.
 */
final class RockH5ChromeClient extends WebChromeClient {
    final RockH5Activity activity;

    RockH5ChromeClient(RockH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress != 100 ? View.VISIBLE : View.GONE);
    }
}
