/*
 * Converts strings to upper-case, toneless pinyin with pinyin4j, and finds the index letter of a
 * string. Results are kept in a static cache keyed by the untrimmed input and never removed, so
 * each distinct string is converted once unless its result was empty.
 */
package com.mivilor.main.app.province;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 简易 拼音转换工具类
 *
 */
public final class PinyinUtils {
    private static final HashMap<String, String> cache = new HashMap<String, String>();

    private static Pattern letterPattern = Pattern
            .compile("^[A-Za-z]+$");

    /**
     * 返回对应字符串的拼音（大写）
     */
    public static String toPinyin(String str) {
        // An empty cached result counts as a miss, so blank input is converted again on every
        // call.
        if (!TextUtils.isEmpty(cache.get(str))) {
            return cache.get(str);
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        char[] input = str.trim().toCharArray();
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < input.length; i++) {
                // Only characters in U+4E00–U+9FA5 are converted, each taking the first reading
                // pinyin4j returns; any other character is appended as is, so "a1" stays "a1".
                if (java.lang.Character.toString(input[i]).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], format);
                    sb.append(temp[0]);
                } else
                    sb.append(java.lang.Character.toString(input[i]));
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error, the partial result built so far is still cached and returned.
            e.printStackTrace();
        }
        cache.put(str, sb.toString());
        return sb.toString();
    }

    /**
     * 获取对应字符串拼音的首字母（大写）
     */
    public static String getSectionLetter(String str) {
        // Null or blank input falls into the "#" section.
        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        // Only the first non-space character counts: " beijing" gives "B", "1abc" gives "#", and a
        // Chinese character gives "#" unless it was converted to pinyin first.
        char c = str.trim().substring(0, 1).charAt(0);

        // 正则表达式，判断首字母是否是英文字母
        String s = java.lang.Character.toString(c);
        if (letterPattern.matcher(s).matches()) {
            return s.toUpperCase();
        } else {
            return "#";
        }
    }

}
