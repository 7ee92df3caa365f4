package com.mivilor.main.crypto;

import java.io.UnsupportedEncodingException;

/**
 * Base64 under the name the older sign-in screens use; the coding is
 * {@link com.mivilor.main.core.crypto.Base64Codec}'s.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static String encode(byte[] in) {
        return com.mivilor.main.core.crypto.Base64Codec.encode(in);
    }

    public static byte[] decode(String str) {
        return com.mivilor.main.core.crypto.Base64Codec.decode(str);
    }

    public static byte[] decode(byte[] in) {
        try {
            return in == null ? null : decode(new String(in, "US-ASCII"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
