/*
 * Server picker item callback: position indexes the loading_ip string array, and a different host
 * replaces the current one and clears cached time and key, requester state and the user session.
 * Launch data is reloaded in either case.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.app.home.R;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.cache.NetworkRequester;

final class ServerChoiceListener implements DialogHelper.ItemSelectCallback {
	final LoadingActivity activity;

	ServerChoiceListener(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(DialogInterface dialog, int position) {
		String serverIp = activity.getResources().getStringArray(R.array.loading_ip)[position];
		Logger.info(CoreSettings.getHost(), serverIp);
		if (!CoreSettings.getHost().equals("http://" + serverIp)) {
			CoreSettings.setHost(serverIp);
			AppContext.clearTimeAndKey();
			NetworkRequester.clear();
			UserSession.clearSession();
		}

		activity.loadLaunchData();
	}
}
