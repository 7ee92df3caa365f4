/*
 * Makes sure ThestoreService is running whenever a broadcast reaches this receiver. On a
 * connectivity change it also reads the current network type name, saves it in AppContext and asks
 * RepostManager to repost.
 */
package com.mivilor.main.core.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.track.RepostManager;
import com.mivilor.main.core.util.NetworkUtil;

public class StateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Logger.debug("StateReceiver onReceive", intent);
        Intent intent_service = new Intent(context, ThestoreService.class);
        // This start comes before the action check, so every delivered broadcast wakes the
        // service, not only connectivity ones.
        context.startService(intent_service);
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            String netTypeName;
            netTypeName = NetworkUtil.getNetTypeName();
            Logger.debug("StateReceiver onReceive", "getNetTypeName", netTypeName);
            AppContext.getInstance().setNettype(netTypeName);
            RepostManager.getInstance(AppContext.context).repost();
        }
    }


}
