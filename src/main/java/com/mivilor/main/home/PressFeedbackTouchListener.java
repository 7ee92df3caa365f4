package com.mivilor.main.home;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the pressed state on a module button's children while it is touched. Returns false, so
 * the click listener on the same view still fires.
 */
final class PressFeedbackTouchListener implements View.OnTouchListener {
    final HomeActivity activity;

    PressFeedbackTouchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            setChildrenPressed(v, true);
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            setChildrenPressed(v, false);
            break;
        default:
            break;
        }
        return false;
    }

    private static void setChildrenPressed(View v, boolean pressed) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setPressed(pressed);
            }
        }
    }
}
