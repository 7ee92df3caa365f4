/*
 * Orders province names by uppercase pinyin, with 重庆 fixed to CHONGQING, matching the keys
 * ProvinceSwitchFragment uses for grouping. Both arguments are cast to String.
 */
package com.mivilor.main.app.province;

import java.util.Comparator;

/**
 * 省域名称排序，按拼音排序，首字母统一为大写
 */
public final class ProvinceNameComparator implements Comparator {

    private static String capitalize(String str) {
        char[] buffer = new char[1];
        buffer[0] = str.charAt(0);
        // 97 to 122 are ASCII 'a' to 'z', so only a lowercase first letter is raised. str must be
        // non-empty or charAt throws.
        if (!(buffer[0] < 97 || buffer[0] > 122)) {
            String teme = new String(buffer);
            return str.replaceFirst(teme, teme.toUpperCase());
        }
        return str;
    }

    @Override
    public int compare(Object left, Object right) {
        String pinyinLeft = "重庆".equals(left) ? "CHONGQING" : PinyinUtil.toPinyin((String) left);
        String pinyinRight = "重庆".equals(right) ? "CHONGQING" : PinyinUtil.toPinyin((String) right);

        pinyinLeft = capitalize(pinyinLeft);
        pinyinRight = capitalize(pinyinRight);

        return pinyinLeft.compareTo(pinyinRight);
    }
}
