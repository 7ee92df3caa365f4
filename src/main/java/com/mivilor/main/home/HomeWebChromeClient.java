/*
 * Mirrors WebView load progress onto the owning home activity's progress bar, keeping the bar
 * visible while a page loads and hiding it once loading completes.
 */
package com.mivilor.main.home;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class HomeWebChromeClient extends WebChromeClient {

    final ApolloHomeActivity homeActivity;

    HomeWebChromeClient(ApolloHomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        homeActivity.progressBar.setProgress(newProgress);
        // Only exactly 100 hides the bar; any lower value, including the start of a new load,
        // shows it again.
        if (newProgress != 100) {
            homeActivity.progressBar.setVisibility(View.VISIBLE);
        } else {
            homeActivity.progressBar.setVisibility(View.GONE);
        }
    }

}
