/*
 * Routes messages to Android's Log and writes each one only while NetConfig.logEnabled is true,
 * which it is not by default. logInfo is the one public entry, and it takes its tag from the
 * caller.
 */
package com.norvenor.http;

import android.util.Log;

public final class InnerLog {

	private final static String TAG = "InnerLog";

	private static void logError(String info) {

		if (NetConfig.logEnabled == false) {
			return;
		}

		if (NetConfig.logEnabled == true) {
			Log.e(TAG, info);
		}
	}

	public static void logInfo(String TAG, String info) {
		if (NetConfig.logEnabled == true) {
			Log.i(TAG, info);
		}
	}

	private static void logDebug(String info) {
		if (NetConfig.logEnabled) {
			Log.i(TAG, info);
		}
	}

	private static void logErrorTagged(String tag, String info) {
		if (NetConfig.logEnabled) {
			Log.e(tag, info);
		}
	}

}
