package com.mivilor.util;

import android.app.Activity;
import android.content.Intent;

/**
 * The sign-in state of the older screens: an action that needs a signed-in user opens its screen
 * when there is one, else the login screen (UserLand) with the action in "USER_ACTION"; signing
 * out forgets the user and the stored login values; the screen's callback hears each change.
 */
public class UserActionHandler {

    private static final String LOGIN_SCREEN = "com.mivilor.main.mystore.UserLand";

    private final Activity activity;
    public ActionCallback2 actionCallback;

    public UserActionHandler(Activity activity) {
        this.activity = activity;
    }

    public void handleUserAction(Intent intent) {
        if (!UserPrefs.getInstance().isLoggedIn()) {
            String action = intent.getAction();
            intent.setClassName(activity, LOGIN_SCREEN);
            intent.putExtra("USER_ACTION", action);
            activity.startActivity(intent);
        } else if (intent.getComponent() != null) {
            activity.startActivity(intent);
        }
    }

    public void startActivityForLogin(Intent intent) {
        handleUserAction(intent);
    }

    public void startWithLogin(Intent intent) {
        handleUserAction(intent);
    }

    public void startWithLoginCheck(Intent intent) {
        handleUserAction(intent);
    }

    public void startLogin(Intent intent) {
        handleUserAction(intent);
    }

    public void login(Intent intent) {
        handleUserAction(intent);
    }

    public void a(Intent intent) {
        handleUserAction(intent);
    }

    /** Forgets the signed-in user and the login values kept in the preferences. */
    public void logout(VersionPreferences prefs) {
        clearLoginInfo(prefs);
        setLoginState(false);
    }

    public void clearLoginInfo(VersionPreferences prefs) {
        UserPrefs user = UserPrefs.getInstance();
        user.setLoginToken("");
        user.setTempToken("");
        user.setLoginUserId(null);
        user.setLoginPassword("");
        if (prefs != null) {
            prefs.put("STORE_LOGIN_PASSWORD", "");
            prefs.put("STORE_LOGIN_COCODE", "");
            prefs.put("STORE_LOGIN_ICON", "");
            prefs.put("CACHE_USER_INFO", "");
        }
    }

    public void setLoginState(boolean loggedIn) {
        if (actionCallback != null) {
            actionCallback.onLoginStateChanged(loggedIn);
        }
    }

    public void notifyLoginState(boolean loggedIn) {
        setLoginState(loggedIn);
    }

    public void updateLoginState(boolean loggedIn) {
        setLoginState(loggedIn);
    }
}
