/*
 * Touch listener that never consumes events. Returning false lets each touch continue to the
 * view's normal handling.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.MotionEvent;
import android.view.View;

final class NoopTouchListener implements View.OnTouchListener {

    final GrouponSummaryActivity activity;
    NoopTouchListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
