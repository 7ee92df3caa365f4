/*
 * Gives the older screens one shared holder of the signed-in user. The login token is read and
 * written through UserSession, and being logged in means only that this token is non-empty. The
 * other login strings and the user id go to private shared preferences and are committed on each
 * set. The two region choices live only in fields of the single instance, so they are lost when
 * the process ends. Every preference access goes through AppContext.context, which must be set
 * before any call.
 */
package com.mivilor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.model.ApolloVO;

/**
 * The signed-in user of the older screens: the login token, which is the app's sign-in's
 * (UserSession; logged in means there is one), and, kept in the shared preferences
 * "com.mivilor.user_preferences", the temporary token of a login in progress, the user's id,
 * name, password and icon, the company code, and the region choice (ApolloVO) made by hand or by
 * location.
 */
public final class UserPrefs {

    private static final String PREFS_NAME = "com.mivilor.user_preferences";

    private static UserPrefs instance;

    private ApolloVO apollo;
    private ApolloVO apolloByLocation;

    private UserPrefs() {
    }

    /**
     * Lazily creates the single instance; being synchronized, two threads cannot each create their
     * own.
     */
    public static synchronized UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A string that was never stored reads back as "", so callers never get null.
     */
    private String get(String key) {
        return prefs().getString(key, "");
    }

    /**
     * A null value is stored as "", which keeps the rule of get; commit writes before returning.
     */
    private void set(String key, String value) {
        prefs().edit().putString(key, value == null ? "" : value).commit();
    }

    public String getLoginToken() {
        return UserSession.getUserToken();
    }

    public void setLoginToken(String token) {
        UserSession.setUserToken(token);
    }

    public String getToken() {
        return getLoginToken();
    }

    public String getUserToken() {
        return getLoginToken();
    }

    /**
     * A null token and an empty one both count as signed out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getLoginToken());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public String getTempToken() {
        return get("tempToken");
    }

    public void setTempToken(String token) {
        set("tempToken", token);
    }

    /**
     * An absent id reads as 0, and setLoginUserId(null) stores 0, so this never returns null and
     * getUserId can unbox it safely; after clearLoginInfo, for example, it gives 0L.
     */
    public Long getLoginUserId() {
        return prefs().getLong("loginUserId", 0L);
    }

    public void setLoginUserId(Long id) {
        prefs().edit().putLong("loginUserId", id == null ? 0L : id).commit();
    }

    public long getUserId() {
        return getLoginUserId();
    }

    public void setUserId(Long id) {
        setLoginUserId(id);
    }

    public String getLoginUserIdStr() {
        return get("loginUserIdStr");
    }

    public void setLoginUserIdStr(String id) {
        set("loginUserIdStr", id);
    }

    public String getLoginUsername() {
        return get("loginUsername");
    }

    public void setLoginUsername(String name) {
        set("loginUsername", name);
    }

    public String getLoginPassword() {
        return get("loginPassword");
    }

    public void setLoginPassword(String password) {
        set("loginPassword", password);
    }

    public void setLoginIcon(String icon) {
        set("loginIcon", icon);
    }

    public String getLoginIcon() {
        return get("loginIcon");
    }

    public void setCoCode(String code) {
        set("coCode", code);
    }

    public String getCoCode() {
        return get("coCode");
    }

    /**
     * Synchronized on the instance, so a region set on one thread is seen by a read on another.
     */
    public synchronized ApolloVO getApolloId() {
        return apollo;
    }

    public synchronized void setApolloId(ApolloVO vo) {
        apollo = vo;
    }

    public ApolloVO getApolloVO() {
        return getApolloId();
    }

    public void setApolloVO(ApolloVO vo) {
        setApolloId(vo);
    }

    public synchronized ApolloVO getApolloByLocation() {
        return apolloByLocation;
    }

    public synchronized void setApolloByLocation(ApolloVO vo) {
        apolloByLocation = vo;
    }

    /** The app's province (CoreSettings; 1 until one is chosen). */
    public Long getProvinceId() {
        // Not kept in these preferences; each call asks CoreSettings for the value.
        return CoreSettings.getProvinceId();
    }

    public Long getAreaId() {
        return getProvinceId();
    }
}
