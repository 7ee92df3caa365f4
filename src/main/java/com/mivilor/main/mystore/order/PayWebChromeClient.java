/*
 * Clears the pay screen's progress indicator as the page's load progress arrives.
 */
package com.mivilor.main.mystore.order;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hides the progress once the pay page has fully loaded. */
final class PayWebChromeClient extends WebChromeClient {
    final WapOnlinePayActivity activity;

    PayWebChromeClient(WapOnlinePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The progress is cleared at 100 or more, so a reported value above 100 also counts as
        // loaded.
        if (newProgress >= 100) {
            activity.cancelProgress();
        }
        // The base handler still runs after this check.
        super.onProgressChanged(view, newProgress);
    }
}
