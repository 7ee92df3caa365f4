package com.weltetia.jdpush.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：0 no network, 1 a network that is not connected, 2 a mobile network, 3 Wi-Fi. The
 * connection is tried only on 2 and 3.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null) {
            return 0;
        }
        if (!info.isConnected()) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 3 : 2;
    }
}
