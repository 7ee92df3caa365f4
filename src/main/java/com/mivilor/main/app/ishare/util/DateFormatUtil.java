package com.mivilor.main.app.ishare.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates of the ishare screens as text.
 */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    /** The date in the pattern (SimpleDateFormat's); an empty text for no date. */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }
}
