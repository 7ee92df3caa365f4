/*
 * Builds a tracking URL from Tracker2.TRACKERBASEURL, the lowercased app version, screen size and
 * encoded bd, and hands it to Tracker2.track. It then clears the pm id and Tracker2's cache in
 * that order.
 */
package com.mivilor.main.core.track;

import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.DeviceInfo;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.util.AppUtils;

import java.net.URLEncoder;

/**
 * 打点并清除缓存的异步任务
 */
final class TrackAndClearTask implements Runnable {
	final String bd;

	TrackAndClearTask(String bd) {
		this.bd = bd;
	}

	@Override
	public final void run() {
		String ver = AppUtils.getAppVersionName();
		DeviceInfo dv =AppContext.getDeviceInfo();

		Tracker2.track(new StringBuilder().append(Tracker2.TRACKERBASEURL)
				.append(TextUtils.isEmpty(ver) ? "" : "&s_iev=" + ver.toLowerCase())
				.append("&s_plt=android&s_rst=")
				.append(dv.width).append("*")
				.append(dv.height).append("&bd=")
				.append(URLEncoder.encode(bd)).toString());
		// The pm id is rewritten only when one is set, so an already empty value is left alone.
		if(!TextUtils.isEmpty(UserSession.getPmId())){
			UserSession.setPmId("");
		}
		Tracker2.clearCache();
	}
}
