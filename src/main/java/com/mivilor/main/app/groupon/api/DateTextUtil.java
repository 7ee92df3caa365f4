/*
 * Formats a Date with the given SimpleDateFormat pattern, building a new formatter on each call so
 * no formatter is shared.
 */
package com.mivilor.main.app.groupon.api;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateTextUtil {

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }


}
