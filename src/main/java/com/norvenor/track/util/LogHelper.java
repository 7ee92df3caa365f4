/*
 * Gates Android log output behind the static enabled flag, which starts false and is switched by
 * setEnabled. Each logging method logs nothing while the flag is off, and logInfo(tag, msg) is the
 * only public one.
 */
package com.norvenor.track.util;

import android.util.Log;

public final class LogHelper {

    private static final String TAG = "LogUtils";

    public static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    private static void logInfo(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }

    private static void logError(String msg) {
        if (enabled) {
            if (enabled) {
                Log.e(TAG, msg);
            }
        }
    }

    /**
     * Writes at info level under the caller's tag, only while logging is enabled.
     */
    public static void logInfo(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    private static void logError(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
