// Stand-in for the sound-wave SDK (data sent as tones between phones), which cannot be had here.
package com.sound.wave;

/**
 * Writes a number in the tones' alphabet "0123456" (base 7) and reads it back.
 */
public final class CodeConverter {

    private static final int RADIX = 7;

    private CodeConverter() {
    }

    public static String encode(long value) {
        return Long.toString(value, RADIX);
    }

    /** The number the text stands for; -1 when it is no number in the alphabet. */
    public static int decode(String code) {
        try {
            return (int) Long.parseLong(code, RADIX);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
