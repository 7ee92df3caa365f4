/*
 * Orders FacetValue objects by the pinyin of their names, with the first character uppercased so
 * Latin names compare alongside converted Chinese ones.
 */
package com.mivilor.main.app.search.pinyin;

import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.Comparator;

public final class FacetValueComparator implements Comparator{

    private static String capitalizeFirst(String capitalizeMe) {
        char [] chars = new char [] {capitalizeMe.charAt(0)};
        // Only a leading a–z changes: "apple" becomes "Apple", which sorts before the pinyin
        // "BEIJING".
        if(chars[0] >= 'a' && chars[0]<= 'z') {
            String first = new String(chars);
            return capitalizeMe.replaceFirst(first, first.toUpperCase());
        }

        return capitalizeMe;
    }
    @Override
    public final int compare(Object lhs, Object rhs) {
        FacetValue lfv = (FacetValue)lhs;
        FacetValue rfv = (FacetValue)rhs;
        return capitalizeFirst(PinyinUtil.toPinyin(lfv.getName()))
            .compareTo(capitalizeFirst(PinyinUtil.toPinyin(rfv.getName())));
    }
}
