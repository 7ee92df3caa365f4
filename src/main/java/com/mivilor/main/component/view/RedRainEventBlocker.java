/*
 * Returning true from onTouch tells Android the event has been handled. That is how this listener,
 * built around a RedRainView, stops touches.
 */
package com.mivilor.main.component.view;

import android.view.MotionEvent;
import android.view.View;

class RedRainEventBlocker implements View.OnTouchListener {
    final RedRainView redRainView;
    RedRainEventBlocker(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
    // Consumes every touch so nothing below reacts
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
