/*
 * Converts between a short and two bytes in big-endian order, high byte first.
 */
package com.weltetia.jdpush.util;

public final class ByteUtils {

    public static short bytesToShort(byte[] src) {
        short result;
        if (src == null) {
            result = 0;
        } else {
            // Masking with 0xff stops sign extension, so {0x01, 0xFF} gives 0x01FF = 511. Arrays
            // shorter than two throw.
            result = (short) ((src[0] & 0xff) << 8 | (src[1] & 0xff));
        }
        return result;
    }

    public static byte[] shortToBytes(short value) {
        byte[] result = new byte[2];
        result[0] = (byte) ((value >> 8) & 0xff);
        result[1] = (byte) (value & 0xff);
        return result;
    }

}
