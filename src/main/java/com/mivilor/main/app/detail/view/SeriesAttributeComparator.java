/*
 * Orders SeriesAttributeVO items by attributeId, ascending. Ids that are the same reference or
 * equal values compare as 0.
 */
package com.mivilor.main.app.detail.view;

import com.mivilor.main.app.detail.vo.SeriesAttributeVO;

import java.util.Comparator;

final class SeriesAttributeComparator implements Comparator {
    final ChooseColorSizeView colorSizeView;

    SeriesAttributeComparator(ChooseColorSizeView colorSizeView) {
        this.colorSizeView = colorSizeView;
    }

    @Override
    public final int compare(Object o, Object o1) {
        SeriesAttributeVO attributeVO = (SeriesAttributeVO) o;
        SeriesAttributeVO attributeVO2 = (SeriesAttributeVO) o1;
        // The reference check covers two null ids. equals covers boxed ids that are different
        // objects but hold the same value.
        if (attributeVO.getAttributeId() == attributeVO2.getAttributeId()
                || (attributeVO.getAttributeId() != null && attributeVO.getAttributeId().equals(attributeVO2.getAttributeId()))) {
            return 0;
        }
        // This unboxes both ids. For example, ids 4 and 9 give -1, and 9 and 4 give 1.
        return attributeVO.getAttributeId() > attributeVO2.getAttributeId() ? 1 : -1;
    }
}
