/*
 * Produces MD5 digests of a file's contents or of a string's bytes and returns them as a String
 * built from HexEncoder.encode; each call gets a fresh MessageDigest from getDigest.
 */
package com.mivilor.main.core.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final  class DigestUtil {


    /** 输入有效的文件返回文件的摘要，无效文件返回空串 **/
    public static String digestFile(final File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The file is streamed in 4096-byte chunks, so its size does not bound memory use.
            byte[] buffer = new byte[4096];
            int length = 0;
            MessageDigest digest = getDigest("MD5");
            while ((length = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, length);
            }
            return new String(HexEncoder.encode(digest.digest()));
        } catch (FileNotFoundException e) {
                e.printStackTrace();
        } catch (IOException e) {
           e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /** 获取输入字符串的摘要 **/
    public static String digestString(final String input) {
        // getBytes uses the platform default charset, and a null input throws NullPointerException
        // here.
        byte[] bytes =input.getBytes();
        MessageDigest digest = getDigest("MD5");
        return new String(HexEncoder.encode(digest.digest(bytes)));
    }

    private static MessageDigest getDigest(final String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException e) {
            // Only the message is carried over, not the original exception as a cause.
            throw new RuntimeException(e.getMessage());
        }
    }
}
