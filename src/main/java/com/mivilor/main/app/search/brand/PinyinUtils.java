/*
 * Converts brand names to toneless uppercase pinyin and derives a one-character index letter for a
 * name; these are used both to sort brands and to group them into sections. Results of toPinyin
 * are kept in a static cache, keyed by the untrimmed input, for the life of the process.
 */
package com.mivilor.main.app.search.brand;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class PinyinUtils {

    private static final HashMap<String, String> pinyinCache = new HashMap<String, String>();

    private static Pattern letterPattern = Pattern.compile("^[A-Za-z]+$");

    public static String toPinyin(String cnString) {
        // Only a non-empty cached value counts as a hit, so names that convert to an empty string
        // are converted again on each call.
        if (!TextUtils.isEmpty(pinyinCache.get(cnString))) {
            return pinyinCache.get(cnString);
        }


        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as v and tones are dropped, so each Chinese character becomes plain
        // uppercase letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        String output = "";
        char[] input = cnString.trim().toCharArray();

        try {

            for (int i = 0; i < input.length; i++) {
                // Characters in the range 4E00–9FA5 are replaced by their first pinyin reading, so
                // a character with several readings always uses the first. Anything else,
                // including Latin letters and digits, is copied unchanged: "中国abc" becomes
                // "ZHONGGUOabc".
                if (java.lang.Character.toString(input[i]).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], format);
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(input[i]);
            }

        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        pinyinCache.put(cnString, output);
        return output;

    }

    /**
     * Returns the first non-blank character as the section key: an ASCII letter is uppercased, a
     * digit is kept, and anything else, or null or blank input, gives "#". For example, "zhong"
     * gives "Z", "9ab" gives "9" and "&x" gives "#".
     */
    public static String getSectionLetter(String s) {
        String section = "#";

        if (s == null) {
            return "#";
        }

        if (0 == s.trim().length()) {
            return "#";
        }

        section = s.trim().substring(0, 1);

        char sec = section.charAt(0);
        section = Character.toString(sec);
        if (letterPattern.matcher(section).matches()) {
            section = section.toUpperCase();
        } else if (!TextUtils.isDigitsOnly(section)) {
            section = "#";
        }

        return section;
    }
}
