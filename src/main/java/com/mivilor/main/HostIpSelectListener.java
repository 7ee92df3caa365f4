/*
 * Handles a choice from the debug host list on the loading screen. A different host resets
 * request, stored, session and tracking state. In every case the app then restarts and launch data
 * is loaded again.
 */
package com.mivilor.main;

import android.content.DialogInterface;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.db.DbContract;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.track.Tracker2;

final class HostIpSelectListener 
    implements DialogHelper.ItemSelectCallback
{

    HostIpSelectListener(LoadingActivity loadingactivity)
    {
        activity = loadingactivity;
    }
    
	// Switches the debug host; on change, stored data tied to the old host is cleared
	public void onItemSelected(DialogInterface dialoginterface, int i) {
		// The index i is read from the loading_ip string array, so the dialog's items must come
		// from this array in the same order.
		String[] s = activity.getResources().getStringArray(ResourceIds.array.loading_ip);
		Logger.d(CoreSettings.getDomainForDebug(), s[i]);
		// Choosing the host that is already set skips the whole reset below.
		if (!CoreSettings.getDomainForDebug().equals(s[i])) {
			CoreSettings.setDomainForDebug(s[i]);
			// Clears the request builder, issues a delete with no selection on the provider URI,
			// logs the count of deleted rows, drops the session and stores an empty host key.
			RequestBuilder2.clear();
			Logger.i("", Integer
					.valueOf(AppContext.context.getContentResolver().delete(
							DbContract.ProviderUris.CONTENT_URI, null, null)));
			UserSession.clearSession();
			DataStorage.put("com.mivilor.host.ip.key", (Object) "");
			// These calls run after the new host is stored, so the tracker URLs are rebuilt from
			// the updated setting.
			Tracker2.refrashTrackerBaseUrl();
			Tracker.initTrackerUrl();
		}
		// Runs for every choice, including one that leaves the host unchanged.
		AppContext.restartApp();
		activity.loadLaunchData();
	}

    private final LoadingActivity activity;
}
