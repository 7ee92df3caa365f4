package com.mivilor.main.app.nativecms.util;

import android.app.Activity;

/**
 * Colours the status bar of the O2O store's screens.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
