package com.norvenor.track;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the JMA tracking SDK's entry point (JMA): the app starts tracking, reports events and
 * asks for the client info it forwards to its own server. No tracking server can be had: start and
 * report keep nothing, and the client info holds only what the app handed over.
 */
public class JMA {

    private static String appVersion;
    private static String buildVersion;

    public static void startTrack(Context context, String deviceId, String version,
            String versionName, String build) {
        appVersion = version;
        buildVersion = build;
    }

    public static void report(JSONObject event) {
    }

    public static JSONObject getClientInfo(Context context, String deviceId) {
        JSONObject info = new JSONObject();
        try {
            info.put("uuid", deviceId == null ? "" : deviceId);
            info.put("clientVersion", appVersion == null ? "" : appVersion);
            info.put("build", buildVersion == null ? "" : buildVersion);
            info.put("osVersion", android.os.Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }
}
