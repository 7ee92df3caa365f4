/*
 * Download listener for web views that sends each download URL to the system as a VIEW intent, so
 * another app handles the file.
 */
package com.mivilor.main.app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.io.Serializable;

public class WebViewDownloadListener implements DownloadListener, Serializable {

    private static final long serialVersionUID = 6258362631736910417L;

    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Logger.debug("url=", url, "userAgent=", userAgent, "contentDisposition=", contentDisposition, "mimetype=", mimetype, "contentLength=", contentLength);
        // The URL is passed on as parsed, without checks. The MIME type and length are only
        // logged.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        AppContext.startIntent(intent);
    }

}
