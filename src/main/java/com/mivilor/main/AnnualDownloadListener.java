package com.mivilor.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** A download link in an activity page (an app package, say) is handed to the system's browser. */
final class AnnualDownloadListener implements DownloadListener {
	final AnnualActivity activity;

	AnnualDownloadListener(AnnualActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			activity.showToast("无法下载该文件");
		}
	}
}
