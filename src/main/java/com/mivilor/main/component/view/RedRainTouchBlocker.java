/*
 * Touch listener that consumes every event by returning true, so touches stop at this view and
 * never reach its click handling.
 */
package com.mivilor.main.component.view;

import android.view.MotionEvent;
import android.view.View;

class RedRainTouchBlocker implements View.OnTouchListener {
    final RedRainView redRainView;

    RedRainTouchBlocker(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
