/*
 * Shows inflated layouts as floating windows through the window manager, keyed by layout resource
 * id so each layout is on screen at most once. The shown array is the only record of what was
 * added. Every method is synchronized on the class, so show, remove and hide never interleave.
 */
package com.mivilor.main.core.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

/**
 * Floating windows over the app's screens: a layout shown once, through the window manager, until
 * it is removed or all are hidden.
 */
public final class FloatWindowUtil {

    /**
     * Maps a layout id to the view added for it; an entry exists only after addView has succeeded.
     */
    private static final SparseArray<View> shown = new SparseArray<View>();

    private FloatWindowUtil() {
    }

    private static WindowManager windowManager() {
        return (WindowManager) AppContext.context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Shows the layout as a floating window with its top left corner at (x, y); shown already, nothing. */
    public static synchronized void showFloatWindow(int layoutResId, int y, int x) {
        if (AppContext.context == null || layoutResId == 0 || shown.get(layoutResId) != null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY; earlier
        // versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the screen underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = x;
        params.y = y;
        try {
            View view = LayoutInflater.from(AppContext.context).inflate(layoutResId, null);
            windowManager().addView(view, params);
            // Recorded only after addView returns, so a failed add leaves no entry and a later
            // call can try again.
            shown.put(layoutResId, view);
        } catch (Exception e) {
            Logger.error("FloatWindowUtil.showFloatWindow", e);
        }
    }

    public static synchronized void removeFloatView(int layoutResId) {
        View view = shown.get(layoutResId);
        if (view != null) {
            // The entry is dropped before removeView, so even a failing remove frees the id for a
            // later show.
            shown.remove(layoutResId);
            try {
                windowManager().removeView(view);
            } catch (Exception e) {
                Logger.error("FloatWindowUtil.removeFloatView", e);
            }
        }
    }

    /** Removes every floating window. */
    public static synchronized void hide() {
        // Always takes index 0 because each removeFloatView shrinks the array. The class lock is
        // reentrant, so the nested synchronized call goes ahead.
        while (shown.size() > 0) {
            removeFloatView(shown.keyAt(0));
        }
    }
}
