/*
 * Holds one process-wide long, starting at 0, read and written directly by any class.
 */
package com.mivilor.main.app.mystore.util;

/*
 * 全局共享的长整型数值
 */
public final class LongHolder {
    public static long count = 0;
}
