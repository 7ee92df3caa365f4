/*
 * Touch listener that forwards each touch event to the activity's phone-number view. It returns
 * false, so the touched view still handles the event as well.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.view.MotionEvent;
import android.view.View;

final class InputTouchListener implements View.OnTouchListener {
    final MobileChargeActivity activity;

    InputTouchListener(MobileChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.phoneNumView.onTouchEvent(event);
        return false;
    }
}
