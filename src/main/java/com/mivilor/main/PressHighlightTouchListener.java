package com.mivilor.main;

import android.view.MotionEvent;
import android.view.View;

/** Shows a touched row as pressed while the finger is down; the touch goes on to the view. */
final class PressHighlightTouchListener implements View.OnTouchListener {
    final ProvinceActivity activity;

    PressHighlightTouchListener(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                break;
            default:
                break;
        }
        return false;
    }
}
