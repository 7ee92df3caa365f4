/*
 * Turns dp sizes into pixels and back, and gives the screen's pixel size, all from display
 * metrics. A null context falls back to the application context. Every dp-to-px name routes to
 * dip2px, so a change there covers them all.
 */
package com.mivilor.main.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.mivilor.main.core.app.AppContext;

/**
 * Converts density-independent sizes to pixels for the screen, and gives the screen's size.
 */
public class DensityUtil {

    protected DensityUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context uses AppContext.context, which must already be set or getResources throws
        // a NullPointerException.
        Context c = context != null ? context : AppContext.context;
        return c.getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive sizes to the nearest pixel: 7 dp at
        // density 2.75 gives 19.25 + 0.5 = 19.75, cast to 19.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int sizeToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        // The same rounding in reverse: 30 px at density 2.0 gives 15 + 0.5, cast to 15 dp.
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics(null).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics(null).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
