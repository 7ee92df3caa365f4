/*
 * Comparator that sorts province names by an uppercase pinyin key.
 */
package com.mivilor.main;

import com.mivilor.util.PinyinHelper2;

import java.util.Comparator;

/** Orders province names by their pinyin; 重庆 counts as CHONGQING. */
final class ProvinceComparator implements Comparator<String> {
    final ProvinceActivity activity;

    ProvinceComparator(ProvinceActivity activity) {
        this.activity = activity;
    }

    private static String key(String name) {
        // 重庆 has a fixed key so that it sorts as CHONGQING; upper-casing keeps letter case out of
        // the order, so CHONGQING comes before GUANGDONG.
        return "重庆".equals(name) ? "CHONGQING" : PinyinHelper2.toPinyin(name).toUpperCase();
    }

    @Override
    public final int compare(String a, String b) {
        return key(a).compareTo(key(b));
    }
}
