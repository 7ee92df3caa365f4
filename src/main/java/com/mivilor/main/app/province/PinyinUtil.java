/*
 * Converts Chinese text to uppercase toneless pinyin and extracts an index letter; the province
 * list uses both for sorting, grouping and search. toPinyin memoises results per original string
 * in a static map. getFirstLetter works on any string and maps everything that does not start with
 * an ASCII letter to "#".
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
 * 拼音工具类
 */
public final class PinyinUtil {

    /**
     * Keyed by the untrimmed input. An empty result is stored but never served, so empty or
     * all-whitespace input is recomputed on each call.
     */
    private static final HashMap<String, String> pinyinCache = new HashMap<String, String>();

    public static String toPinyin(String oriStr) {
        if (!TextUtils.isEmpty(pinyinCache.get(oriStr))) {
            return pinyinCache.get(oriStr);
        }
        // 输出拼音全部大写
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        String pinyinStr = "";
        char[] newChar = oriStr.trim().toCharArray();
        try {
            for (int i = 0; i < newChar.length; i++) {
                // 汉字取第一个读音，其他字符原样保留
                if (Character.toString(newChar[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    pinyinStr += PinyinHelper.toHanyuPinyinStringArray(newChar[i], defaultFormat)[0];
                } else {
                    pinyinStr += newChar[i];
                }
            }

        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        pinyinCache.put(oriStr, pinyinStr);
        return pinyinStr;
    }
    /**
     * 判断基本格式的正则表达式
     */
    private static Pattern letterPattern = Pattern.compile("^[A-Za-z]+$");

    /**
     * 获取拼音首字母
     */
    public static String getFirstLetter(String text) {
        // Example: "BEIJING" and "beijing" both give "B", while a string starting with a Chinese
        // character or a digit gives "#".
        String word = "#";
        if (text == null) {// 判断为空时
            return word;
        }
        String temp = text.trim();
        if (temp.length() == 0) {// 判断长度为0时
            return word;
        }
        temp = temp.substring(0, 1);// 取首字符以便判断
        if (letterPattern.matcher(temp).matches()) {// 如果为字母，转为大写作为标识
            word = temp.toUpperCase();
        }
        return word;
    }

}
