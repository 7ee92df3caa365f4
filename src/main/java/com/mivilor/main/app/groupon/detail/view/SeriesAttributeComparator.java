/*
 * Orders SeriesAttributeVO entries by ascending attribute id; compare never reads the stored
 * chooser.
 */
package com.mivilor.main.app.groupon.detail.view;

import com.mivilor.main.app.groupon.vo.SeriesAttributeVO;

import java.util.Comparator;

final class SeriesAttributeComparator implements Comparator<SeriesAttributeVO> {

    final ChooseColorSizeView chooseView;

    SeriesAttributeComparator(ChooseColorSizeView view) {
        this.chooseView = view;
    }

    @Override
    public final int compare(SeriesAttributeVO o1, SeriesAttributeVO o2) {
        int c = 0;

        // The reference test covers both-null and shared boxed values, and equals covers the rest;
        // if only one id is null, the call throws NullPointerException.
        if (o1.getAttributeId() == o2.getAttributeId()
                || o1.getAttributeId().equals(o2.getAttributeId())) {
            c = 0;
        } else if (o1.getAttributeId() > o2.getAttributeId()) {
            c = 1;
        } else {
            c = -1;
        }

        return c;
    }
}
