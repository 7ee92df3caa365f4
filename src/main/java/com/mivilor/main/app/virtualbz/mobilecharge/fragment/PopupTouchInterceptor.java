/*
 * A touch listener that never consumes an event.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Leaves each touch to the popup's own handling.
 */
final class PopupTouchInterceptor implements View.OnTouchListener {
    final ChargeMobileFragment fragment;

    PopupTouchInterceptor(ChargeMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the view handle the touch as if no listener were set.
        return false;
    }
}
