package com.download.log;

import android.util.Log;

/**
 * Stand-in for the Alipay datatunnel's LogUtil: lines go to the Android log.
 */
public class LogUtil {

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void exception(String tag, Throwable t) {
        Log.e(tag, "", t);
    }
}
