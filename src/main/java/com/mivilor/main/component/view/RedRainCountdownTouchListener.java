/*
 * Touch listener that returns true for every event, so it consumes each touch and the view's own
 * touch and click handling does not run.
 */
package com.mivilor.main.component.view;

import android.view.MotionEvent;
import android.view.View;

class RedRainCountdownTouchListener implements View.OnTouchListener {
    final RedRainCountdownRunnable countdownRunnable;

    RedRainCountdownTouchListener(RedRainCountdownRunnable redRainCountdownRunnable) {
        this.countdownRunnable = redRainCountdownRunnable;
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
