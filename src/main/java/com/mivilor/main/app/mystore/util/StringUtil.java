package com.mivilor.main.app.mystore.util;

/**
 * 字符串工具类
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Null, empty and whitespace-only text are blank.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
