/*
 * Download requests from the shake page's web view are not fetched in the app. The URL is sent out
 * as an ACTION_VIEW intent for another installed app to handle.
 */
package com.mivilor.main.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the shake page is handed to the system to open.
 */
final class RockH5DownloadListener implements DownloadListener {
    final RockH5Activity activity;

    RockH5DownloadListener(RockH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
