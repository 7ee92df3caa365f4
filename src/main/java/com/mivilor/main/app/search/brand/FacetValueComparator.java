/*
 * Orders facets by the pinyin of their names, comparing strings after uppercasing a leading ASCII
 * lowercase letter.
 */
package com.mivilor.main.app.search.brand;

import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.Comparator;

public final class FacetValueComparator implements Comparator {
    private static String capitalizeFirst(String s) {
        char[] first = { s.charAt(0) };
        // Without this, "abc" would sort after every uppercase pinyin string, since 'a' (97) is
        // above 'Z' (90); as "Abc" it sorts before "BEI".
        if (first[0] >= 'a' && first[0] <= 'z') {
            // Capitalize only valid ASCII characters
            String firstCapitalized = new String(first);
            // replaceFirst takes a regex, but a single ASCII letter matches only itself, and s
            // starts with it, so only the first character changes.
            return s.replaceFirst(firstCapitalized,
                    firstCapitalized.toUpperCase());
        }

        return s;
    }

    @Override
    public int compare(Object object, Object object2) {
        FacetValue facetValue = (FacetValue) object;
        FacetValue facetValue2 = (FacetValue) object2;
        String pinyin = PinyinUtils.toPinyin(facetValue.getName());
        String pinyin2 = PinyinUtils.toPinyin(facetValue2.getName());

        String pinyinInUpperCase = capitalizeFirst(pinyin);
        String pinyinInUpperCase2 = capitalizeFirst(pinyin2);

        return pinyinInUpperCase.compareTo(pinyinInUpperCase2);
    }

}
