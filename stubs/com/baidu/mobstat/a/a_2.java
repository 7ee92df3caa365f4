package com.baidu.mobstat.a;

import android.util.Log;

/**
 * Stand-in for the Baidu Mobile Statistics SDK's log settings: the lowest level its logger writes.
 */
public final class a_2 {

    public static int a = Log.WARN;

    private a_2() {
    }
}
