/*
 * Builds one tracking GET URL from Tracker.trackerUrl, the lowercased app version, screen size and
 * the URL-encoded bd and batchInfo, and queues it on Tracker.executor. Tracker.buildAndSendTrack
 * starts it on a new thread.
 */
package com.mivilor.main.core.track;

import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.DeviceInfo;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.util.AppUtils;

import java.net.URLEncoder;

/**
 * Tracker的异步任务，GET方式请求打点接口的URL
 */
final class BatchTrackTask implements Runnable {
	final String bd;
	final String batchInfo;

	BatchTrackTask(String bd, String batchInfo) {
		this.bd = bd;
		this.batchInfo = batchInfo;
	}

	@Override
	public final void run() {
		String ver = AppUtils.getAppVersionName();
		DeviceInfo dv =AppContext.getDeviceInfo();
		// Example: version 5.2.0-Beta becomes s_iev=5.2.0-beta; an empty version drops the
		// parameter, so &s_plt follows the base URL directly.
		Tracker.executor.execute(new UrlRequestTask(new StringBuilder().append(Tracker.trackerUrl)
				.append(TextUtils.isEmpty(ver) ? "" : "&s_iev=" + ver.toLowerCase())
				.append("&s_plt=android&s_rst=")
				.append(dv.width).append("*").append(dv.height)
				.append("&bd=").append(URLEncoder.encode(bd))
				.append("&batchInfo=").append(URLEncoder.encode(batchInfo)).toString()));

		if(!TextUtils.isEmpty(UserSession.getPmId())){
			UserSession.setPmId("");
		}
	}
}
