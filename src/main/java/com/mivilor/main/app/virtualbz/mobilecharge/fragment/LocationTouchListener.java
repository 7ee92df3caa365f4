package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands a touch on the location label to the phone number field.
 */
final class LocationTouchListener implements View.OnTouchListener {
    final ChargeMobileFragment fragment;

    LocationTouchListener(ChargeMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        fragment.phoneNumberView.onTouchEvent(event);
        return false;
    }
}
