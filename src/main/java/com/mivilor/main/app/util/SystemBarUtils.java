/*
 * A static check of the platform level for translucent system bars.
 */
package com.mivilor.main.app.util;

import android.app.Activity;
import android.os.Build;

/**
 * 系统状态栏工具
 */
public final class SystemBarUtils {

    private SystemBarUtils() {
    }

    /**
     * 是否支持透明状态栏和导航栏 (Android 4.4 起)
     */
    public static boolean isTranslucentSupported(Activity activity) {
        // The result depends only on the SDK level: API 19 or higher gives true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
