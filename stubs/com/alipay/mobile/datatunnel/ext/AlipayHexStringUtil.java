package com.alipay.mobile.datatunnel.ext;

/**
 * Stand-in for the Alipay datatunnel's AlipayHexStringUtil: bytes as lower-case hex.
 */
public class AlipayHexStringUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(DIGITS[(b >> 4) & 0x0f]).append(DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }
}
