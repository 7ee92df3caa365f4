package com.norvenor.track;

import android.content.Context;

/**
 * Stand-in for the JMA tracking SDK's BaseTracker: the context and partner keys its tracker and
 * payload builders read.
 */
public abstract class BaseTracker {

    public static Context context;
    public static String extKey;
    public static String unionId;
    public static String subUnionId;
    public static String partner;
}
