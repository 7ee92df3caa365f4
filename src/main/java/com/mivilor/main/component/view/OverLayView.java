package com.mivilor.main.component.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The big letter shown in the middle of the screen while a finger moves over a letter index. It
 * lays itself over the window when made, shows a letter for a moment on show(), and is taken
 * off the window by onPause().
 */
public class OverLayView extends TextView {
    private static final long SHOW_TIME = 1500;

    private final WindowManager windowManager;
    private boolean added;
    private String currentText;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public OverLayView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setTextSize(36);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0x99000000);
        setGravity(Gravity.CENTER);
        setVisibility(INVISIBLE);
        int size = (int) (80 * density);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.addView(this, lp);
            added = true;
        } catch (RuntimeException e) {
            // A context without a window can't show the letter; show() then only records it.
            added = false;
        }
    }

    /** Shows the text for a moment. */
    public void show(String text) {
        currentText = text;
        setText(text);
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_TIME);
    }

    /** The last text shown. */
    public String getCurrentText() {
        return currentText;
    }

    /** Takes the view off the window; call when the screen pauses. */
    public void onPause() {
        removeCallbacks(hideRunnable);
        if (added) {
            windowManager.removeViewImmediate(this);
            added = false;
        }
    }
}
