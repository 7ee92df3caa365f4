/*
 * Collects static helpers shared by the tracker: timestamp formatting and parsing in the device's
 * default time zone, calendar comparison, string and boolean access to one private preference
 * file, and an MD5 hex digest. The preference helpers take their context from BaseTracker.context.
 * While that context is null they fall back quietly: an empty string, the given default, or no
 * write at all. Both SimpleDateFormat fields are single static instances used by every formatting
 * call. isDateAfter and getTimeDifference change the calendars they are given, truncating them in
 * place before they compare.
 */
package com.norvenor.track.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvenor.track.BaseTracker;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CommonUtil {

    /**
     * These are unit selectors for getTimeDifference. Each unit keeps its own field and all
     * coarser ones, and zeroes the finer ones.
     */
    public static final int UNIT_YEAR = 0;
    public static final int UNIT_MONTH = 1;
    public static final int UNIT_DAY = 2;
    public static final int UNIT_HOUR = 3;
    public static final int UNIT_MINUTE = 4;
    public static final int UNIT_SECOND = 5;

    private static final int DEFAULT_VALUE = 21;

    /**
     * Renders a 19-character timestamp: a four-digit year, then month, day and 24-hour time, with
     * dashes, a space and colons between the parts.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Uses the same fields with no separators, giving 14 digits; this is the layout parseCalendar
     * reads back.
     */
    private static SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    private static int getYear(Calendar cal) {
        return cal.get(Calendar.YEAR);
    }

    public static String getCurrentDateTime() {
        return dateTimeFormat.format(System.currentTimeMillis());
    }

    public static String formatDateTime(long millis) {
        return dateTimeFormat.format(millis);
    }

    /**
     * 获取偏好设置中保存的值
     */
    public static String getPreferenceString(String key) {
        // With no context set on BaseTracker the read is skipped and an empty string is returned,
        // the same value an absent key gives.
        if(BaseTracker.context != null) {
            SharedPreferences sp = BaseTracker.context.getSharedPreferences("jma_sp_file", Context.MODE_PRIVATE);
            return sp.getString(key, "");
        }
        return "";
    }

    /**
     * 将值存入偏好设置
     */
    public static void setPreferenceString(String key, String value) {
        if(BaseTracker.context != null) {
            // commit writes synchronously, so the calling thread waits until the preference file
            // is saved.
            BaseTracker.context.getSharedPreferences("jma_sp_file", Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }

    public static boolean getPreferenceBoolean(String key, boolean defaultValue) {
        if(BaseTracker.context != null) {
            SharedPreferences sp = BaseTracker.context.getSharedPreferences("jma_sp_file", Context.MODE_PRIVATE);
            return sp.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Compares calendar days only. Both calendars are reset to midnight in place, and the result
     * is true only when the left one is then strictly later in milliseconds. The field argument is
     * not read. A null calendar gives false, and so does the same day. Example: left at 23:59 on
     * one day and right at 00:01 on the previous day end up one day apart, so the result is true.
     */
    public static boolean isDateAfter(Calendar calLeft, Calendar calRight, int field) {
        long timeDiff = -1;
        if(calLeft != null && calRight != null) {
            int nYLeft = calLeft.get(Calendar.YEAR);
            int nYRight = calRight.get(Calendar.YEAR);

            int nMLeft = calLeft.get(Calendar.MONTH) + 1;
            int nMRight = calRight.get(Calendar.MONTH) +1;

            int nDLeft = calLeft.get(Calendar.DAY_OF_MONTH);
            int nDRight = calRight.get(Calendar.DAY_OF_MONTH);

            int nHLeft = calLeft.get(Calendar.HOUR_OF_DAY);
            int nHRight = calRight.get(Calendar.HOUR_OF_DAY);

            int nMiLeft = calLeft.get(Calendar.MINUTE);
            int nMiRight = calRight.get(Calendar.MINUTE);

            int nSLeft = calLeft.get(Calendar.SECOND);
            int nSRight = calRight.get(Calendar.SECOND);
            // The month was read as 1-based above, so 1 is subtracted to get back Calendar's
            // 0-based month. This call mutates the caller's calendar.
            calLeft.set(nYLeft, nMLeft - 1, nDLeft, 0, 0, 0);
            calRight.set(nYRight, nMRight - 1, nDRight, 0, 0, 0);
            // set(y, m, d, h, mi, s) leaves the millisecond field unchanged, so it is cleared here
            // so that stray milliseconds do not decide the comparison.
            calLeft.set(Calendar.MILLISECOND, 0);
            calRight.set(Calendar.MILLISECOND, 0);
            long calLeftTime = calLeft.getTimeInMillis();
            long calRightTime = calRight.getTimeInMillis();
            timeDiff = calLeftTime - calRightTime;
        }

        boolean ret = false;

        if(timeDiff > 0) {
            ret = true;
        }

        return ret;
    }

     private static int getMonth(Calendar cal) {
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Returns left minus right in milliseconds after both calendars are truncated, in place, below
     * the chosen unit. It returns -1 when either calendar is null, and an unknown unit behaves
     * like UNIT_YEAR. Example with UNIT_DAY: 10:30 on one day minus 08:00 on the same day gives 0,
     * while UNIT_HOUR gives 2 hours, which is 7200000.
     */
    private static long getTimeDifference(Calendar calLeft, Calendar calRight, int field) {
        long timeDiff = -1;
        if(calLeft != null && calRight != null) {
            int nYLeft = calLeft.get(Calendar.YEAR);
            int nYRight = calRight.get(Calendar.YEAR);

            int nMLeft = calLeft.get(Calendar.MONTH) + 1;
            int nMRight = calRight.get(Calendar.MONTH) +1;

            int nDLeft = calLeft.get(Calendar.DAY_OF_MONTH);
            int nDRight = calRight.get(Calendar.DAY_OF_MONTH);

            int nHLeft = calLeft.get(Calendar.HOUR_OF_DAY);
            int nHRight = calRight.get(Calendar.HOUR_OF_DAY);

            int nMiLeft = calLeft.get(Calendar.MINUTE);
            int nMiRight = calRight.get(Calendar.MINUTE);

            int nSLeft = calLeft.get(Calendar.SECOND);
            int nSRight = calRight.get(Calendar.SECOND);

            switch(field) {
                case UNIT_YEAR:
                    nMLeft = nDLeft = nHLeft = nMiLeft = nSLeft = 0;
                    nMRight = nDRight = nHRight = nMiRight = nSRight = 0;
                    break;

                case UNIT_MONTH:
                    // A lenient Calendar rolls day 0 back to the last day of the previous month.
                    // Both sides get the same treatment, so months still order the same way.
                    nDLeft = nHLeft = nMiLeft = nSLeft = 0;
                    nDRight = nHRight = nMiRight = nSRight = 0;
                    break;

                case UNIT_DAY:
                    nHLeft = nMiLeft = nSLeft = 0;
                    nHRight = nMiRight = nSRight = 0;
                    break;

                case UNIT_HOUR:
                    nMiLeft = nSLeft = 0;
                    nMiRight = nSRight = 0;
                    break;

                case UNIT_MINUTE:
                    nSLeft = 0;
                    nSRight = 0;
                    break;

                case UNIT_SECOND:
                    break;

                default:
                    nMLeft = nDLeft = nHLeft = nMiLeft = nSLeft = 0;
                    nMRight = nDRight = nHRight = nMiRight = nSRight = 0;
                    break;
            }

            // The fields zeroed by the switch become midnight, minute 0 or second 0 here, so only
            // the kept units can differ between the two calendars.
            calLeft.set(nYLeft, nMLeft - 1, nDLeft, nHLeft, nMiLeft, nSLeft);
            calRight.set(nYRight, nMRight - 1, nDRight, nHRight, nMiRight, nSRight);
            calLeft.set(Calendar.MILLISECOND, 0);
            calRight.set(Calendar.MILLISECOND, 0);
            long calLeftTime = calLeft.getTimeInMillis();
            long calRightTime = calRight.getTimeInMillis();
            timeDiff = calLeftTime - calRightTime;
        }
        return timeDiff;
    }

    private static int getDayOfMonth(Calendar cal) {
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    private static int getHour(Calendar cal) {
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    private static int getMinute(Calendar cal) {
        return cal.get(Calendar.MINUTE);
    }

    private static int getSecond(Calendar cal) {
        return cal.get(Calendar.SECOND);
    }

    public static String formatCompactDateTime(long millis) {
        return compactFormat.format(millis);
    }

    /**
     * Parses the compact yyyyMMddHHmmss layout and returns null for null, empty or shorter-than-8
     * input. Shorter input is padded on the right with '0' up to 14 characters, so 8 digits give
     * that day at 00:00:00 and 12 digits add hour and minute with second 0. Characters past the
     * fourteenth are ignored. A non-digit in any read slice makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static Calendar parseCalendar(String datetime) {
        Calendar dt = null;
        if(!TextUtils.isEmpty(datetime) && datetime.length() >= 8) {
            while(datetime.length() < 14) {
                datetime += "0";
            }
            dt = Calendar.getInstance();
            int nYear, nMonth, nDayOfMonth, nHour, nMinute, nSecond;
            nYear = Integer.valueOf(datetime.substring(0, 4));
            nMonth = Integer.valueOf(datetime.substring(4, 6));
            nDayOfMonth = Integer.valueOf(datetime.substring(6, 8));
            nHour = Integer.valueOf(datetime.substring(8, 10));
            nMinute = Integer.valueOf(datetime.substring(10, 12));

            if(datetime.length() >= 14) {
                nSecond = Integer.valueOf(datetime.substring(12, 14));
            } else {
                nSecond = 0;
            }
            // The string's 1-based month becomes Calendar's 0-based month. Out-of-range values are
            // not rejected; a lenient Calendar rolls them over, so a month of 13 turns into
            // January of the next year.
            dt.set(nYear, nMonth - 1, nDayOfMonth, nHour, nMinute, nSecond);
            dt.set(Calendar.MILLISECOND, 0);
        }
        return dt;
    }

    /**
     * 将值存入偏好设置
     */
    public static void setPreferenceBoolean(String key, boolean value) {
        if(BaseTracker.context != null) {
            BaseTracker.context.getSharedPreferences("jma_sp_file", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * characters, two per digest byte with the high nibble first. Any failure, including a null
     * argument reaching getBytes, is printed, and then null is returned.
     */
    public static String md5(String string) {
        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
        try {
            byte[] bytes = string.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] updateBytes = messageDigest.digest();
            int len = updateBytes.length;
            char myChar[] = new char[len * 2];
            int k = 0;
            for (byte updateByte : updateBytes) {
                // The shift binds before the mask, so this is (b >>> 4) & 0xf. The mask removes
                // the sign bits that widening a negative byte to int brings in. Example: byte 0xA3
                // gives 'a', then the next line gives '3'.
                myChar[k++] = hexDigits[updateByte >>> 4 & 0xf];
                myChar[k++] = hexDigits[updateByte & 0xf];
            }
            return new String(myChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
