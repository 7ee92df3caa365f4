package com.mivilor.main.core.datastorage.location;

/**
 * The settings under the name some screens import ({@link CoreSettings}), and whether a user is
 * signed in ({@link UserSession}).
 */
public class AppSettings extends CoreSettings {

    protected AppSettings() {
    }

    public static boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }

    public static String getTrackerUserId() {
        return com.mivilor.main.core.storage.UserSession.getTrackerUserId();
    }
}
