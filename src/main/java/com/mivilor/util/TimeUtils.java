package com.mivilor.util;

/**
 * Time helpers of the older group-buy screens.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Splits a duration in milliseconds into days, hours, minutes and seconds (in that order).
     * A negative duration gives negative parts, which the callers clamp to 0.
     */
    public static long[] splitDuration(long millis) {
        long seconds = millis / 1000;
        return new long[] { seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60 };
    }
}
