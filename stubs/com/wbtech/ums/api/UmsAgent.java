package com.wbtech.ums.api;

import android.content.Context;

/**
 * Stand-in for the UMS (Cobub Razor) analytics agent: takes the app's events and sends nothing.
 */
public class UmsAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
    }
}
