package com.mivilor.main.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the operator label puts the focus in the number field. Returns false, so the label's
 * click still fires.
 */
final class MobileFeeTouchListener implements View.OnTouchListener {
    final MobileFeeChargeActivity activity;

    MobileFeeTouchListener(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.mobileNumEdit.requestFocus();
        }
        return false;
    }
}
