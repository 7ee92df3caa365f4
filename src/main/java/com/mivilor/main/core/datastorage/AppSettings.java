package com.mivilor.main.core.datastorage;

/**
 * The settings and the signed-in session under the names some screens reach them by
 * ({@code AppSettings.CoreSettings}, {@code AppSettings.UserSession}); they are those of
 * {@link com.mivilor.main.core.datastorage.location.CoreSettings} and
 * {@link com.mivilor.main.core.datastorage.location.UserSession}.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static final class CoreSettings extends com.mivilor.main.core.datastorage.location.CoreSettings {

        private CoreSettings() {
        }
    }

    public static final class UserSession extends com.mivilor.main.core.datastorage.location.UserSession {

        private UserSession() {
        }
    }
}
