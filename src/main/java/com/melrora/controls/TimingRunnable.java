/*
 * Advances a TimeTextView's arc every 166 ms, rescheduling itself until the elapsed time reaches a
 * full circle.
 */
package com.melrora.controls;

import com.mivilor.util.DebugLog;

class TimingRunnable implements Runnable {
    final TimeTextView timeTextView;

    TimingRunnable(TimeTextView timeTextView) {
        this.timeTextView = timeTextView;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        // One degree per 166 ms, so the circle fills after 59,760 ms.
        timeTextView.progress = (now - timeTextView.startTime) / 166;
        if (timeTextView.progress >= 360) {
            timeTextView.progress = 360;
        } else {
            timeTextView.postDelayed(this, 166);
        }
        DebugLog.debug("timing", timeTextView.progress);
        timeTextView.invalidate();
    }
}
