package com.mivilor.main.groupon;

import java.util.Comparator;

/**
 * Orders the coming days' keys as the numbers they are ("2" before "10").
 */
final class GrouponSoonIntegerComparator implements Comparator<Object> {
    final GrouponSoonActivity activity;

    GrouponSoonIntegerComparator(GrouponSoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.valueOf(String.valueOf(a)).compareTo(Integer.valueOf(String.valueOf(b)));
    }
}
