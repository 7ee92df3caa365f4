/*
 * Turns a byte array into lower-case hex, high nibble first.
 */
package com.mivilor.main.core.crypto;

/**
 * Writes bytes as lower-case hexadecimal digits, two a byte.
 */
public final class HexEncoder {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }

    public static char[] encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask drops the sign bits the shift keeps: 0xAB (-85) >> 4 is -6, and & 0x0f
            // gives 10, which is 'a'.
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0f];
            out[2 * i + 1] = DIGITS[data[i] & 0x0f];
        }
        return out;
    }
}
