package com.baidu.mobstat.a;

/**
 * Stand-in for the Baidu Mobile Statistics SDK's log file helper: the stand-in keeps no log file,
 * so naming one does nothing.
 */
public final class b_2 {

    private b_2() {
    }

    public static void a(String fileName) {
    }
}
