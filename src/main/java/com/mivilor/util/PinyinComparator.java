/*
 * Orders strings, or FacetValue names in the nested comparator, by the text that
 * PinyinHelper2.toPinyin returns for them. That text's first character is first raised to upper
 * case if it is an ASCII lowercase letter, and the results are compared with String.compareTo.
 */
package com.mivilor.util;

import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.io.Serializable;
import java.util.Comparator;

public class PinyinComparator implements Serializable, Comparator<Object> {
    private String transLowerToUpper(String string) {
        int i = 0;
        char[] sc = new char[]{string.charAt(i)};
        // Only a leading a-z is raised. For example, "anhui" versus "Beijing" becomes "Anhui"
        // versus "Beijing", which puts A before B; otherwise 'a' (97) would sort after 'B' (66).
        // An empty string makes charAt(0) throw.
        if (sc[i] >= 'a' && sc[i] <= 'z') {
            String firstLetter = new String(sc);
            string = string.replaceFirst(firstLetter, firstLetter.toUpperCase());
        }
        return string;
    }

    @Override
    public int compare(Object object1, Object object2) {

        // Any argument that is not a String fails the cast with a ClassCastException.
        return transLowerToUpper(PinyinHelper2.toPinyin((String) object1)).compareTo(transLowerToUpper(PinyinHelper2.toPinyin((String) object2)));
    }

    /**
     * 获取拼音比较器
     */
    public static class PinyinFacetValueComparator implements Serializable, Comparator<FacetValue> {
        private String transLowerToUpper(String string) {
            int i = 0;
            char[] sc = new char[]{string.charAt(i)};
            if (sc[i] >= 'a' && sc[i] <= 'z') {
                String firstLetter = new String(sc);
                string = string.replaceFirst(firstLetter, firstLetter.toUpperCase());
            }
            return string;
        }

        @Override
        public int compare(FacetValue o1, FacetValue o2) {
            return transLowerToUpper(PinyinHelper2.toPinyin(o1.getName())).compareTo(transLowerToUpper(PinyinHelper2.toPinyin(o2.getName())));
        }
    }
}
