package com.mivilor.main.core.crypto;

/**
 * Base64 of stored values, under the name these callers use; the coding is {@link Base64Codec}'s.
 */
public final class CryptoUtils {

    public CryptoUtils() {
    }

    public static String encode(byte[] in) {
        return Base64Codec.encode(in);
    }

    public static byte[] decode(String str) {
        return Base64Codec.decode(str);
    }
}
