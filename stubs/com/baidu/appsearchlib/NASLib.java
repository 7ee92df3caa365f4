package com.baidu.appsearchlib;

import android.content.Context;

/**
 * Stand-in for Baidu's app search library (NASLib): the client hook does nothing.
 */
public class NASLib {

    public static void onclient(Context context) {
    }
}
