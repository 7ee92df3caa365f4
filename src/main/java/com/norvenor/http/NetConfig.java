/*
 * Keeps process-wide static settings and a connectivity check. isNetworkAvailable asks the system
 * ConnectivityManager, which it fetches once from appContext and caches. Until appContext is set
 * it answers true without caching anything, so the real check starts only after the context is
 * assigned.
 */
package com.norvenor.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetConfig {
    /**
     * 应用场景 application
     */
    public static Context appContext;

    public static boolean paused = false;

    public static boolean ready = false;

    private static ConnectivityManager connectivityManager;

    protected static boolean isNetworkAvailable() {
        if (connectivityManager == null) {
            if (appContext == null) {
                return true;
            }

            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        if (connectivityManager == null) {
            return true;
        }

        // Any failure while reading network state counts as connected, so only a definitely absent
        // or disconnected network gives false.
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Default log status
     */
    public static boolean logEnabled = false;

}
