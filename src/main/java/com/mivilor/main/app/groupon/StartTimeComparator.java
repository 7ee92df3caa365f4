/*
 * Orders container objects by their start time, earliest first, after parsing it with the date
 * format given at construction.
 */
package com.mivilor.main.app.groupon;

import com.mivilor.main.app.groupon.vo.ContainerVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

final class StartTimeComparator implements Comparator {
    final HeroGrouponActivity activity;
    final SimpleDateFormat format;

    StartTimeComparator(final HeroGrouponActivity activity, final SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    private int compareStartTime(ContainerVO vo1, ContainerVO vo2) {
        int ret = -1;
        // A null sorts before any non-null object, and two nulls are equal.
        if (vo1 == null && vo2 != null) {
            ret = -1;
        } else if (vo1 != null && vo2 == null) {
            ret = 1;
        } else if (vo1 == null && vo2 == null) {
            ret = 0;
        } else {
            // Start times that fail to parse are logged and compare as equal, so such items have
            // no defined place in the sorted order.
            try {
                if (format.parse(vo1.getStartTime()).getTime() > format.parse(vo2.getStartTime()).getTime()) {
                    ret = 1;
                } else if (format.parse(vo1.getStartTime()).getTime() >= format.parse(vo2.getStartTime()).getTime()) {
                    ret = 0;
                } else {
                    ret = -1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                ret = 0;
            }
        }
        return ret;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Raw Comparator, so any element that is not a ContainerVO throws ClassCastException here.
        return compareStartTime((ContainerVO) o1, (ContainerVO) o2);
    }
}
