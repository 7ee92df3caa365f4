package com.mivilor.main.crypto;

import com.mivilor.main.core.crypto.RsaCipher;

/**
 * RSA encryption with a public key given as Base64 X.509 text, under the name the older sign-in
 * screens use; the cipher is {@link RsaCipher}'s (PKCS#1 padding, in blocks).
 */
public final class RsaEncryptor {

    private RsaEncryptor() {
    }

    public static byte[] encrypt(byte[] data, String publicKey) throws Exception {
        return RsaCipher.encryptByPublicKey(data, publicKey);
    }
}
