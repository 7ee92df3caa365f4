package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (crash reporting): exceptions handed to it are dropped.
 */
public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
    }
}
