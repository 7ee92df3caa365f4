package com.mivilor.unionpay;

/**
 * 
 * @description 字符串的工具类
 * 
 */
public final class UnionPayStringUtil {
    /**
     * 判断字符串是否为null或长度为0
     * 
     * @param s
     *            待校验字符串
     * @return {@code true}: 空<br>
     *         {@code false}: 不为空
     */
    public static boolean isEmpty(String s) {
        // Only null or zero length returns true. Whitespace-only strings count as non-empty.
        return s == null || s.length() == 0;
    }
}
