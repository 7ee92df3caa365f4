package com.weltetia.jdpush.log;

import android.util.Log;

/**
 * 推送日志：the push client's log, on the device's log under each class's tag. Debug lines are
 * written only while debugEnabled is on.
 */
public final class Logger {

    public static boolean debugEnabled = false;

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
