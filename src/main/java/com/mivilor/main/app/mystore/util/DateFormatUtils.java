/*
 * Formats a Date as a yyyy-MM-dd string.
 */
package com.mivilor.main.app.mystore.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatUtils {
    /**
     * @param date
     * @return yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        // A new formatter per call shares no SimpleDateFormat state between threads; the default
        // locale and time zone apply.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
}
