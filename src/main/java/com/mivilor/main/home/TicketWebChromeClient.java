package com.mivilor.main.home;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress, hiding the bar when it is done.
 */
final class TicketWebChromeClient extends WebChromeClient {
    final TicketWebActivity activity;

    TicketWebChromeClient(TicketWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress != 100 ? View.VISIBLE : View.GONE);
    }
}
