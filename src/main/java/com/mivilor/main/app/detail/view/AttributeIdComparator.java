package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.vo.SeriesAttributeVO;

import java.util.Comparator;

/**
 * Orders SeriesAttributeVO items by ascending attributeId. Both arguments must be
 * SeriesAttributeVO with non-null ids, or the cast or the unboxing throws.
 */
final class AttributeIdComparator implements Comparator {
    final ChooseColorSizeView colorSizeView;

    AttributeIdComparator(ChooseColorSizeView chooseColorSizeView) {
        colorSizeView = chooseColorSizeView;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        SeriesAttributeVO seriesattributevo = (SeriesAttributeVO) obj;
        SeriesAttributeVO seriesattributevo1 = (SeriesAttributeVO) obj1;
        // Compares the unboxed longs, because == on two Long objects would compare references, not
        // values.
        if (seriesattributevo.getAttributeId().longValue() == seriesattributevo1.getAttributeId().longValue()) {
            return 0;
        } else {
            // The <= is only reached for unequal ids, so it yields -1 for smaller and 1 for
            // larger.
            return seriesattributevo.getAttributeId().longValue() <= seriesattributevo1.getAttributeId().longValue() ? -1 : 1;
        }
    }
}
