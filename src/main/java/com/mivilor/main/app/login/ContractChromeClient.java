package com.mivilor.main.app.login;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the contract page's loading progress; the bar hides once the page has fully loaded.
 */
final class ContractChromeClient extends WebChromeClient {

    /**
     * 主Activity
     */
    final ContractActivity activity;

    ContractChromeClient(final ContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        activity.progressBar.setProgress(newProgress);
        if (newProgress != 100) {
            activity.progressBar.setVisibility(View.VISIBLE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
