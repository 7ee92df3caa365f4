/*
 * Keeps the login session in PreferenceStore. The token, auto-login token, user name, tracker user
 * id and pm id are written through CryptoUtils.encode and read back through CryptoUtils.decode.
 * Only the token is also cached in a static field, guarded by the synchronized setToken and
 * getToken pair, while the other getters decode from the store on each call. Login state comes
 * from the token alone, and clearSession resets the token, auto token, user name and union login
 * type together.
 */
package com.mivilor.main.core.storage;

import android.text.TextUtils;

import com.mivilor.main.core.crypto.CryptoUtils;
import com.mivilor.main.core.storage.PreferenceStore;

public final class UserSession {

    /**
     * Null or empty means not cached, and getToken then reloads it from the store.
     */
    private static String token = null;

    public static void clearSession() {
        // Tracker user id and pm id are not touched here, so they survive clearSession.
        UserSession.setAutoToken(null);
        UserSession.setToken(null);
        UserSession.setUserName(null);
        PreferenceStore.put("core.UionLoginType", null);
    }

    /**
     * 用户登陆成功后的token.
     */
    public static synchronized void setToken(String token) {
        UserSession.token = token;
        // set + encode
        if (token != null) {
            // getBytes uses the platform default charset, as does new String in getToken, so the
            // round trip relies on both sides using the same charset.
            PreferenceStore.put("core.userToken",
                    CryptoUtils.encode(UserSession.token.getBytes()));
        } else {
            // Stores null for the token. The cache is null too, so the next getToken reads from
            // the store again.
            PreferenceStore.put("core.userToken", null);
        }
    }

    /**
     * 用户登陆成功后的token.
     */
    public static synchronized String getToken() {
        // get + decode
        if (TextUtils.isEmpty(token)) {
            // Reached whenever the cache is null or empty. An empty result is not kept as loaded,
            // so each later call decodes the stored value again.
            token = new String(CryptoUtils.decode(PreferenceStore.getString(
                    "core.userToken", "")));
        }
        return token;
    }

    /**
     * 自动登陆Token
     */
    public static void setAutoToken(String autoToken) {
        // set + encode
        if (autoToken != null) {
            PreferenceStore.put("core.autoToken",
                    CryptoUtils.encode(autoToken.getBytes()));
        } else {
            PreferenceStore.put("core.autoToken",
                    null);
        }
    }

    /**
     * 自动登陆Token
     */
    public static String getAutoToken() {
        // get + decode
        return new String(CryptoUtils.decode(PreferenceStore.getString("core.autoToken", "")));
    }

    /**
     * 保存用户名－－这里保存的是编码后的.
     */
    public static void setUserName(String userName) {
        // set + encode
        if (userName != null) {
            PreferenceStore.put("core.userName",
                    CryptoUtils.encode(userName.getBytes()));
        } else {
            // Null is stored as "", unlike setToken and setAutoToken, which store null.
            PreferenceStore.put("core.userName", "");
        }
    }

    public static void setTrackerUserId(String userId) {
        // set + encode
        if (userId != null) {
            PreferenceStore.put("core.tracker_userId",
                    CryptoUtils.encode(userId.getBytes()));
        } else {
            PreferenceStore.put("core.tracker_userId", "");
        }
    }

    /**
     * 判断用户是否已经登陆.
     */
    public static boolean isLoggedIn() {
        // Logged in means getToken yields a non-empty string. The token's validity isn't checked
        // here.
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isLogin() {
        // Gives the same result as isLoggedIn.
        return isLoggedIn();
    }

    public static String getTrackerUserId() {
        // Decoded fresh on every call, with no cache.
        return new String(CryptoUtils.decode(PreferenceStore.getString("core.tracker_userId", "")));
    }

    public static void setPmId(String pmId) {
        if (pmId != null) {
            PreferenceStore.put("core.pmId",
                    CryptoUtils.encode(pmId.getBytes()));
        } else {
            PreferenceStore.put("core.pmId", "");
        }
    }

    public static String getPmId() {
        return new String(CryptoUtils.decode(PreferenceStore.getString("core.pmId", "")));
    }

    public static void setUnionLoginType(String type) {
        // Stored in plain form, unlike the encoded fields, and getUnionLoginType returns "" when
        // nothing is saved.
        PreferenceStore.put("core.UionLoginType", type);
    }

    public static String getUnionLoginType() {
        return PreferenceStore.getString("core.UionLoginType", "");
    }
}
