/*
 * Records a tracking event when a touch ends with ACTION_UP, and returns false so the touch is not
 * consumed and the view's own click handling still runs.
 */
package com.mivilor.main.app.pay.checkout;

import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.app.pay.tracking.PayTracker;

final class TouchTrackingListener implements View.OnTouchListener {

    final CheckoutMainActivity activity;

    TouchTrackingListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            PayTracker.trackEvent400000D();
        }
        return false;
    }
}
