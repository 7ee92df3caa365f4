/*
 * Reacts to connectivity changes, screen-on, power-connected and user-present broadcasts by
 * checking the active network. When a network is available and connected, it starts
 * ThestoreService in push mode; otherwise it only logs.
 */
package com.mivilor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetStatusBroadCastReceiver extends BroadcastReceiver {

	private ConnectivityManager connectivityManager;
	private NetworkInfo networkInfo;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d("NetStatusBroadCastReceiver", "action:"+action);
		// Any other broadcast action is ignored.
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)
				 ||Intent.ACTION_SCREEN_ON.equals(action)
				 ||Intent.ACTION_POWER_CONNECTED.equals(action)
				 ||Intent.ACTION_USER_PRESENT.equals(action)) {
			Log.d("NetStatusBroadCastReceiver", "net status changed");
			connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			networkInfo = connectivityManager.getActiveNetworkInfo();
			// The network info is null when there is no active network, so it is checked before
			// the availability and connection tests.
			if (networkInfo != null && networkInfo.isAvailable()
					&& networkInfo.isConnected()) {
				Log.d("NetStatusBroadCastReceiver", "net is connected");
				Intent pushIntent = new Intent(context, ThestoreService.class);
				pushIntent.putExtra("mode", ThestoreService.PUSH_MODE);
				context.startService(pushIntent);
			} else {
				Log.d("NetStatusBroadCastReceiver", "no net");
			}
		}
	}

}
