package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.app.home.R;
import com.mivilor.main.component.ui.DialogUtil;
import com.mivilor.main.core.data.pref.AddressPreference;
import com.mivilor.main.core.data.pref.UserSession;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.AppLogger;
import com.mivilor.main.core.net.cache.NetCache;
import com.mivilor.main.core.net.request.RequestConfig;

final class ServerChoiceListener implements DialogUtil.ItemListener {
	final LoadingActivity activity;

	ServerChoiceListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(DialogInterface dialog, int position) {
		String serverIp = activity.getResources().getStringArray(R.array.loading_ip)[position];
		AppLogger.info(AddressPreference.getServerAddress(), serverIp);
		if (!AddressPreference.getServerAddress().equals(serverIp)) {
			AddressPreference.setServerAddress(serverIp);
			RequestConfig.reset();
			NetCache.clear();
			UserSession.clear();
		}
		AppContext.refreshEnvironment();

		activity.requestStartupData();
	}
}
