package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands a touch on the location label to the phone number field.
 */
final class LocationTouchHandler implements View.OnTouchListener {
    final ChargeFlowFragment fragment;

    LocationTouchHandler(ChargeFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        fragment.phoneNumberView.onTouchEvent(event);
        return false;
    }
}
