/*
 * Stores the signed-in user's credentials and identifiers in DataStorage, Base64-encoding each
 * value except the union login type. The user token is also kept in a static cache that
 * setUserToken and getUserToken share under the class lock. The getter refills that cache from
 * storage whenever it is empty, and a user counts as signed in exactly when the token is
 * non-empty. isLogin, getToken, setToken and clearToken forward to the other methods.
 */
package com.mivilor.main.core.datastorage.location;

import android.text.TextUtils;

import com.weltetia.jdpush.a_2;
import com.mivilor.main.AppConstants;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.crypto.Base64Codec;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.util.AppUtils;

public class UserSession {

    /**
     * Cached copy of the token; while it is null or empty, the next getUserToken reads storage
     * again.
     */
    private static String userToken = null;

    public static void clearSession() {
        setAutoToken(null);
        setUserToken(null);
        setUserName(null);
        DataStorage.put("core.UionLoginType", null);
        // Runs only after every stored credential above has been cleared.
        AppUtils.prefetchCommonData();
    }

    public static synchronized void setUserToken(String value) {
        userToken = value;
        if (userToken != null) {
            DataStorage.put("core.userToken", Base64Codec.encode(userToken.getBytes()));
        } else {
            DataStorage.put("core.userToken", null);
        }
        // The older screens read the sign-in from AppConstants: null while nobody is signed in.
        AppConstants.userToken = AppConstants.UserSession.token = isLoggedIn() ? userToken : null;
    }

    public static synchronized String getUserToken() {
        // An empty cache, either at first use or after a clear, is filled by decoding the stored
        // value.
        if (TextUtils.isEmpty(userToken)) {
            userToken = new String(Base64Codec.decode(DataStorage.getString("core.userToken", "")));
        }
        return userToken;
    }

    public static void setAutoToken(String token) {
        if (token != null) {
            DataStorage.put("core.autoToken", Base64Codec.encode(token.getBytes()));
        } else {
            // The token keys store null when cleared, while the name, tracker and pmId keys store
            // an empty string.
            DataStorage.put("core.autoToken", null);
        }
    }

    public static String getAutoToken() {
        return new String(Base64Codec.decode(DataStorage.getString("core.autoToken", "")));
    }

    public static void setUserName(String name) {
        if (name != null) {
            DataStorage.put("core.userName", Base64Codec.encode(name.getBytes()));
            // getUserName reads back the value just stored, so a_2.a receives the decoded name.
            a_2.a(AppContext.context, getUserName());
        } else {
            // The old name is read before it is overwritten with an empty string, so a_2.b
            // receives the name that is being cleared.
            a_2.b(AppContext.context, getUserName());
            DataStorage.put("core.userName", "");
        }
    }

    private static String getUserName() {
        return new String(Base64Codec.decode(DataStorage.getString("core.userName", "")));
    }

    public static void setTrackerUserId(String userId) {
        if (userId != null) {
            DataStorage.put("core.tracker_userId", Base64Codec.encode(userId.getBytes()));
        } else {
            DataStorage.put("core.tracker_userId", "");
        }
    }

    public static String getTrackerUserId() {
        return new String(Base64Codec.decode(DataStorage.getString("core.tracker_userId", "")));
    }

    public static void setPmId(String pmId) {
        if (pmId != null) {
            DataStorage.put("core.pmId", Base64Codec.encode(pmId.getBytes()));
        } else {
            DataStorage.put("core.pmId", "");
        }
    }

    public static String getPmId() {
        return new String(Base64Codec.decode(DataStorage.getString("core.pmId", "")));
    }

    public static void setUnionLoginType(String pmId) {
        // Stored as given, without Base64, unlike the other values here; clearSession resets this
        // same key.
        DataStorage.put("core.UionLoginType", pmId);
    }

    public static String getUnionLoginType() {
        return DataStorage.getString("core.UionLoginType", "");
    }

    public static boolean isLoggedIn() {

        // Goes through getUserToken, so this check may reload the token from storage.
        if (TextUtils.isEmpty(getUserToken())) {
            return false;
        }
        return true;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static String getToken() {
        return getUserToken();
    }

    public static void setToken(String token) {
        setUserToken(token);
    }

    /** Forgets the token (the request layer does so when the server refuses it). */
    public static void clearToken() {
        setUserToken(null);
    }
}
