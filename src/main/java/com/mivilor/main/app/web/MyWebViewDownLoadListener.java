/*
 * Handles WebView download requests by asking the system to view the URL with an ACTION_VIEW
 * intent. The user agent, content disposition, MIME type and length are only logged. If no
 * activity can handle the URL, the failure is logged and nothing else happens.
 */
package com.mivilor.main.app.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.mivilor.main.core.log.Logger;

import java.io.Serializable;

class MyWebViewDownLoadListener implements DownloadListener, Serializable {

	private static final long serialVersionUID = 6258362631736910417L;
	final WebContainerFragment fragment;

	MyWebViewDownLoadListener(WebContainerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {

		Logger.debug("url=", url, "userAgent=", userAgent, "contentDisposition=",
				contentDisposition, "mimetype=", mimetype, "contentLength=",
				contentLength);

		// The intent carries only the URI. The MIME type is not set on it, so the system picks a
		// handler from the URL alone.
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			fragment.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger.debug("no activity to view url=", url, "mimetype=", mimetype);
		}
	}

}
