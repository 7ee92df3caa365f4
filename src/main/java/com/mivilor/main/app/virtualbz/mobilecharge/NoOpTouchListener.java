/*
 * Touch listener that never consumes an event. It always returns false, so the view's own touch
 * handling goes ahead unchanged.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener implements View.OnTouchListener {
    final MobileChargeActivity activity;

    NoOpTouchListener(MobileChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
