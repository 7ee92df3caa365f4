package com.mivilor.net;

import android.content.Context;

import com.mivilor.main.core.util.NetworkUtil;

/**
 * The device's network for the older screens: its type ("wifi", "2g", "3g", "4g" or ""), whether
 * it is mobile, and its state as a number (0 none, 2 Wi-Fi, 3 mobile).
 */
public final class NetworkUtils {

    public static final int STATE_NONE = 0;
    public static final int STATE_WIFI = 2;
    public static final int STATE_MOBILE = 3;

    private NetworkUtils() {
    }

    public static String getNetworkType() {
        return NetworkUtil.getNetworkType();
    }

    public static boolean isMobileNetwork() {
        return NetworkUtil.isMobileNetwork();
    }

    public static int getNetworkState(Context context) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return STATE_NONE;
        }
        return NetworkUtil.isWifi(context) ? STATE_WIFI : STATE_MOBILE;
    }
}
