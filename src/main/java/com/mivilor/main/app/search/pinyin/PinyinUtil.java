/*
 * Converts Chinese text to toneless uppercase pinyin and caches each conversion by the exact input
 * string. It also provides two display helpers: an index letter that groups a pinyin string under
 * A–Z, a digit or "#", and a truncation that keeps a name within a width budget where Chinese
 * characters count double. The cache is a static map that gains one entry per new input.
 */
package com.mivilor.main.app.search.pinyin;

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
 * 拼音转换工具。将中文转换为拼音。
 */
public final class PinyinUtil {

    private static final HashMap<String, String> pinyinCache = new HashMap<String, String>();

    private static Pattern letterPattern = Pattern.compile("^[A-Za-z]+$");


    /**
     * 将中文转换为拼音。
     * @param chinese 将要转换的中文。
     * @return 拼音。
     */
    public static String toPinyin(String chinese) {
        if(TextUtils.isEmpty(chinese)) {
            return "";
        }
        // An empty cached value is treated as a miss and recomputed.
        if(!TextUtils.isEmpty(pinyinCache.get(chinese))) {
            return pinyinCache.get(chinese);
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V, ü is written as v.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = chinese.trim().toCharArray();

        StringBuilder builder = new StringBuilder();

        try {

            for(int i=0; i<input.length; i++) {
                // Only characters in U+4E00–U+9FA5 are converted; others, such as Latin letters,
                // digits and inner spaces, are copied unchanged, so 北京a gives BEIJINGa.
                if(Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    // For a character with several readings, only the first reading returned is
                    // used.
                    builder.append(temp[0]);
                } else {
                    builder.append(input[i]);
                }
            }

        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        // The cache key is the untrimmed input, while the value is built from the trimmed text.
        pinyinCache.put(chinese, builder.toString());
        return builder.toString();
    }


    /**
     * 将拼音转换为索引字母表。
     * @param pinyinString 中文的拼音。
     * @return 索引字母表。A - Z、数字或“#”。
     */
    public static String toIndexLetter(String pinyinString) {
        if(pinyinString == null) {
            return "#";
        }
        if(pinyinString.trim().length() == 0) {
            return "#";
        }
        // Only the first character of the trimmed string decides the index.
        String index = pinyinString.trim().substring(0, 1);
        char firstLetter = index.charAt(0);
        index = Character.toString(firstLetter);
        // A Latin letter is uppercased ("beijing" gives "B"), a digit is kept ("3m" gives "3"),
        // and anything else, such as an unconverted Chinese character or punctuation, becomes "#".
        if(letterPattern.matcher(index).matches()) {
            index = index.toUpperCase();
        }
        else if(!TextUtils.isDigitsOnly(index)) {
            index = "#";
        }
        return index;
    }


    /**
     * 按照宽度对名称进行截取，中文字符计2，其他字符计1，最多10
     */
    public static String truncateByWidth(String name) {
        if(!TextUtils.isEmpty(name)) {
            int length = 0;
            int MAXLEN = 10;
            int i = 0;
            // Width is added before the check, so the character that pushes the width past 10 is
            // excluded. For 中文ab中文中 the widths are 2, 4, 5, 6, 8, 10, 12, so the loop stops at
            // index 6 and returns 中文ab中文.
            for(i = 0; i<name.length(); i++) {
                if(name.substring(i, i + 1).matches("[\\u4E00-\\u9FA5]+")) {
                    length+=2;
                } else {
                    length+=1;
                }
                if(length > MAXLEN) {
                    break;
                }
            }
            // If the loop never breaks, i equals the length and the whole name is returned; twelve
            // ASCII letters are cut to ten.
            return name.substring(0, i);
        }
        return "";
    }
}
