package com.mivilor.main.groupon;

import com.prinevo.mobile.vo.home.ContainerVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Orders containers by start time. Null entries sort first; a start time that fails to parse
 * makes the pair compare as equal.
 */
final class StartTimeComparator implements Comparator<ContainerVO> {
    final CmsNativeActivity activity;
    final SimpleDateFormat format;

    StartTimeComparator(final CmsNativeActivity activity, final SimpleDateFormat format) {
        this.activity = activity;
        this.format = format;
    }

    @Override
    public final int compare(ContainerVO vo1, ContainerVO vo2) {
        if (vo1 == null) {
            return vo2 == null ? 0 : -1;
        }
        if (vo2 == null) {
            return 1;
        }
        try {
            long t1 = format.parse(vo1.getStartTime()).getTime();
            long t2 = format.parse(vo2.getStartTime()).getTime();
            return t1 > t2 ? 1 : (t1 == t2 ? 0 : -1);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
