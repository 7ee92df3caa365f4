/*
 * Performs RSA encryption with a public key and decryption with a private key, both given as
 * Base64 text, using PKCS#1 v1.5 padding. Each public method decodes the key with Base64Codec and
 * builds it through KeyFactory, in X.509 form for the public key and PKCS#8 form for the private
 * key. It then initializes a Cipher and passes the data to doFinalInBlocks, which processes it in
 * chunks because one RSA operation handles a single block.
 */
package com.mivilor.main.core.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaCipher {
    /**
     *私钥解密(分段解密)
     */
    public final static byte[] decryptByPrivateKey(
            byte[] src,
            String key) throws
            IOException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            InvalidKeySpecException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] keyBytes = Base64Codec.decode(key);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Each ciphertext block is the modulus length in bytes, rounded up: a 1024-bit key gives
        // (1024 + 7) / 8 = 128, so src must be a whole number of such blocks.
        return doFinalInBlocks(src, cipher, (((RSAKey) privateKey).getModulus().bitLength() + 7) / 8);
    }

    /**
     *公钥加密(分段加密)
     */
    public final static byte[] encryptByPublicKey(
            byte[] src,
            String key) throws
            IOException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            InvalidKeySpecException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] keyBytes = Base64Codec.decode(key);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // With PKCS#1 v1.5 padding a block carries the key's byte length minus 11, so 117-byte
        // chunks fit keys of 1024 bits (128 bytes) or more; 300 bytes become chunks of 117, 117
        // and 66 and, with a 1024-bit key, 384 bytes of ciphertext.
        return doFinalInBlocks(src, cipher, 117);
    }

    /**
     *对byte数组分块操作(加密\解密需要),每块不大于blocksSize
     */
    private final static byte[] doFinalInBlocks(
            byte[] src,
            Cipher cipher,
            int blocksSize) throws
            IOException,
            BadPaddingException,
            IllegalBlockSizeException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int index = 0,
                len = src.length;
        // Each doFinal call handles one chunk and leaves the cipher ready for the next, and the
        // outputs are joined in order; an empty src yields an empty array.
        while (index < len) {
            int lenBlock = Math.min(blocksSize, len - index);
            byte[] temp = cipher.doFinal(src, index, lenBlock);
            bout.write(temp, 0, temp.length);
            index += lenBlock;
        }
        byte[] out = bout.toByteArray();
        bout.close();
        return out;
    }
}
