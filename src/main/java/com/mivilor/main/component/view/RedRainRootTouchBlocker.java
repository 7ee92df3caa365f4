/*
 * Touch listener that the countdown runnable installs on rootView when time runs out. It keeps a
 * reference to that runnable, but its behaviour comes only from returning true.
 */
package com.mivilor.main.component.view;

import android.view.MotionEvent;
import android.view.View;

class RedRainRootTouchBlocker implements View.OnTouchListener {
    final RedRainCountdownRunnable countdown;
    RedRainRootTouchBlocker(RedRainCountdownRunnable countdown) {
        this.countdown = countdown;
    }
    // Consumes every touch so nothing below reacts
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
