package com.mivilor.main.core.util;

/**
 * Reverses the decimal digits of a number (1230 gives 321, -12 gives -21).
 */
public final class LongDigitReverser {

    private LongDigitReverser() {
    }

    public static long reverseDigits(long value) {
        long sign = value < 0 ? -1 : 1;
        long v = Math.abs(value);
        long out = 0;
        while (v > 0) {
            out = out * 10 + v % 10;
            v /= 10;
        }
        return sign * out;
    }
}
