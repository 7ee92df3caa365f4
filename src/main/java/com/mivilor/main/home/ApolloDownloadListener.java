/*
 * Handles download requests from the Apollo home page's web view by sending the URL to whatever
 * app can view it, so nothing is downloaded inside the web view.
 */
package com.mivilor.main.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the Apollo page is handed to the system to open.
 */
final class ApolloDownloadListener implements DownloadListener {
    final ApolloHomeActivity activity;

    ApolloDownloadListener(ApolloHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // With no app able to open the URL the error is only logged and the page stays as it is.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
