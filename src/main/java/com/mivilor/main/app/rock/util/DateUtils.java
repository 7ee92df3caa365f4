/*
 * Formats a date with a caller-given pattern, building a new SimpleDateFormat on every call.
 */
package com.mivilor.main.app.rock.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {


    public static String format2(Date date, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        String result = format.format(date);
        return result;
    }

}
