package com.mivilor.util;

import com.mivilor.main.app.search.pinyin.PinyinUtil;

/**
 * Chinese text as pinyin (upper case, no tones) and its index letter, under the name the older
 * screens use; the conversion is {@link PinyinUtil}'s.
 */
public final class PinyinHelper2 {

    private PinyinHelper2() {
    }

    public static String toPinyin(String chinese) {
        return PinyinUtil.toPinyin(chinese);
    }

    /** A to Z, a digit, or "#". */
    public static String getFirstLetterIndex(String pinyin) {
        return PinyinUtil.toIndexLetter(pinyin);
    }
}
