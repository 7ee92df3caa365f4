package com.mivilor.main.crypto;

/**
 * Reads the login token that the older sign-in, registration and password screens receive from
 * the passport server, which sends it Base64-coded.
 */
public final class CryptoHelper {

    private CryptoHelper() {
    }

    /** The token as text; throws when it is not Base64 (the callers then keep it as it came). */
    public static String decrypt(String token) throws Exception {
        byte[] bytes = Base64Codec.decode(token);
        if (bytes == null) {
            throw new IllegalArgumentException("not Base64: " + token);
        }
        return new String(bytes, "UTF-8");
    }
}
