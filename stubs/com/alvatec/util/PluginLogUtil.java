package com.alvatec.util;

import android.util.Log;

/**
 * Stand-in for the plugin loader framework's PluginLogUtil: debug lines go to the log.
 */
public class PluginLogUtil {

    public static void logForDebug(String message) {
        Log.d("plugin", String.valueOf(message));
    }
}
