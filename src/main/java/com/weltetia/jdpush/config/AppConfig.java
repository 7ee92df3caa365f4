package com.weltetia.jdpush.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.weltetia.jdpush.entity.app.AppInfo;

/**
 * 推送配置：the app registered with the push client. Its push host, port and app id come from the
 * manifest's JDPUSH_HOST, JDPUSH_PORT and JDPUSH_APPID (util.AppInfo); the device token that the
 * push server gives is kept in the client's preferences, so that the device logs in under it again.
 */
public final class AppConfig {

    private static final String PREFS = "jdpush";
    private static final String KEY_DEVICE_TOKEN = "device_token";

    private static AppConfig instance;

    private final AppInfo app = new AppInfo();
    private SharedPreferences prefs;

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** Reads the app's push settings and its device token. */
    public synchronized void init(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        app.setAppId(com.weltetia.jdpush.util.AppInfo.getPushAppId(context));
        app.setHost(com.weltetia.jdpush.util.AppInfo.getPushHost(context));
        app.setPort(com.weltetia.jdpush.util.AppInfo.getPushPort(context));
        app.setPackageName(context.getPackageName());
        app.setVersionApp(com.weltetia.jdpush.util.AppInfo.getVersionName(context));
        app.setVersionOs(String.valueOf(Build.VERSION.SDK_INT));
        app.setDeviceToken(prefs.getString(KEY_DEVICE_TOKEN, null));
    }

    /** The push server's host and port and the app's package. */
    public AppInfo getPushConfig() {
        return app;
    }

    /** The app as the push server knows it: its id and device token. */
    public AppInfo getAppInfo() {
        return app;
    }

    /** Keeps the device token that the push server gave. */
    public synchronized void saveDeviceToken(String token) {
        app.setDeviceToken(token);
        if (prefs != null) {
            prefs.edit().putString(KEY_DEVICE_TOKEN, token).commit();
        }
    }
}
