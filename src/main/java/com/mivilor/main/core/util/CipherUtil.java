package com.mivilor.main.core.util;

import android.content.Context;
import android.os.Build;

import com.mivilor.main.core.crypto.Base64Codec;
import com.mivilor.main.core.crypto.RsaCipher;
import com.mivilor.main.core.logging.Logger;

/**
 * Encrypts what the app sends the server in confidence (the risk-control token) the way it
 * encrypts sign-in credentials: RSA with the server's public key, then Base64.
 */
public final class CipherUtil {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQG8rnxhslm+2f7Epu3bB0inrnCaTHhUQCYE+2X+qWQgcpn+Hvwyks3A67mvkIcyvV0ED3HFDf+ANoMWV1Ex56dKqOmSUmjrk7s5cjQeiIsxX7Q3hSzO61/kLpKNH+NE6iAPpm96Fg15rCjbm+5rR96DhLNG7zt2JgOd2o1wXkQIDAQAB";

    private CipherUtil() {
    }

    public static String encrypt(String text) {
        try {
            return Base64Codec.encode(RsaCipher.encryptByPublicKey(text.getBytes("UTF-8"), PUBLIC_KEY));
        } catch (Exception e) {
            Logger.error("CipherUtil.encrypt", e);
            return null;
        }
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }
}
