/*
 * Orders strings (cast from Object) by their pinyin spelling with the first letter upper-cased, so
 * province names sort alphabetically.
 */
package com.mivilor.main.app.province;

import java.util.Comparator;

/**
 * 汉字转拼音比较器
 *
 */
public final class PinyinComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String str1 = (String) o1;
        String str2 = (String) o2;
        // This one name gets a fixed spelling instead of the converter output.
        String str1Py = "重庆".equals(str1) ? "CHONGQING" : PinyinUtils.toPinyin(str1);
        String str2Py = "重庆".equals(str2) ? "CHONGQING" : PinyinUtils.toPinyin(str2);

        str1Py = capitalizeFirst(str1Py);
        str2Py = capitalizeFirst(str2Py);
        return str1Py.compareTo(str2Py);
    }

    /**
     * Upper-cases a leading a–z character; the string must be non-empty, because charAt(0) throws
     * on an empty one.
     */
    private static String capitalizeFirst(String str) {
        char[] chars = {str.charAt(0)};
        if (chars[0] >= 'a' && chars[0] <= 'z') {
            String firstChar = new String(chars);
            str = str.replaceFirst(firstChar, firstChar.toUpperCase());
        }
        return str;
    }
}
