/*
 * Orders series attribute objects by attribute id, lowest first, for use when sorting lists of
 * them; both arguments are cast, so any other element type throws ClassCastException.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.vo.SeriesAttributeVO;

import java.util.Comparator;

final class AttributeIdComparator implements Comparator {
    final ChooseColorSizeView colorSizeView;

    AttributeIdComparator(ChooseColorSizeView chooseColorSizeView) {
        colorSizeView = chooseColorSizeView;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        SeriesAttributeVO first = (SeriesAttributeVO) o1;
        SeriesAttributeVO second = (SeriesAttributeVO) o2;
        // Unboxing to long matters here, since == on boxed values would test identity; ids 3 and 7
        // give -1, and 7 and 3 give 1.
        if (first.getAttributeId().longValue() == second.getAttributeId().longValue()) {
            return 0;
        } else {
            return first.getAttributeId().longValue() <= second.getAttributeId().longValue() ? -1 : 1;
        }
    }
}
