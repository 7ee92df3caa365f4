package com.mivilor.core.security;

import java.security.MessageDigest;

/**
 * Holds the signing key that the server hands out with its time (getMySecretKey), and signs a
 * request's parameters with it: the MD5 (hex) of the parameter text followed by the key.
 */
public final class SecurityHelper {

    private static final SecurityHelper instance = new SecurityHelper();

    private String key;
    private String keyIndex;

    private SecurityHelper() {
    }

    public static SecurityHelper getInstance() {
        return instance;
    }

    public synchronized String getKey() {
        return key;
    }

    public synchronized String getKeyIndex() {
        return keyIndex;
    }

    public synchronized void setKey(String key, String keyIndex) {
        this.key = key;
        this.keyIndex = keyIndex;
    }

    public synchronized void clear() {
        key = null;
        keyIndex = null;
    }

    public synchronized String sign(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((text + (key == null ? "" : key)).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
