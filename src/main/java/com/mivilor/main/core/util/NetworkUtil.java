/*
 * Answers questions about the device's active network through Android's ConnectivityManager:
 * whether it is connected, whether that connection is Wi-Fi or mobile, a short type label, and the
 * mobile operator's name. Every network query goes through active(), which uses the static
 * AppContext.context when no Context is passed. The no-argument overloads therefore only work once
 * that static is set. When no context, system service or active network is found, the methods
 * return false or an empty string.
 */
package com.mivilor.main.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mivilor.main.core.app.AppContext;

/**
 * The device's network: whether there is one, whether it is Wi-Fi or mobile, its type ("wifi",
 * "2g", "3g", "4g" or "") and the mobile operator's name.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * Null covers three cases: no usable context, no ConnectivityManager, or no active network.
     * Every caller treats all three as no connection.
     */
    private static NetworkInfo active(Context context) {
        Context c = context != null ? context : AppContext.context;
        if (c == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(null);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isMobileNetwork() {
        return isMobileNetwork(null);
    }

    public static String getNetworkType() {
        // This overload takes no context, so it always relies on AppContext.context.
        NetworkInfo info = active(null);
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Any connected type other than Wi-Fi reaches this switch. A subtype not listed below,
        // such as an unknown one or one newer than LTE, falls to default and reports "3g".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            default:
                return "3g";
        }
    }

    public static String getNetTypeName() {
        return getNetworkType();
    }

    public static String getProvider() {
        if (AppContext.context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        // An empty string stands for no app context, no TelephonyManager or a null operator name;
        // callers cannot tell these apart.
        return name == null ? "" : name;
    }
}
