/*
 * Drives a countdown shown on a ProductTimeView. Each run either tells the view's listener that
 * time is up, or queues the view's tickRunnable one second later and writes the view's remaining
 * milliseconds out as hour, minute and second text.
 */
package com.mivilor.main.app.detail.view;

/**
 * 负责倒计时的"滴答"的Runnable
 */
final class CountdownRunnable implements Runnable {

    private final ProductTimeView timeView;

    CountdownRunnable(ProductTimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public final void run() {
        if (timeView.remainingMillis <= 0) { // 判断结束否
            if (timeView.listener != null) {
                timeView.listener.onFinished();
            }
        } else {
            // The next tick is queued before the display update. On the finished branch nothing is
            // queued, which ends the chain.
            timeView.handler.postDelayed(timeView.tickRunnable, 1000);
            // Example: 3725000 ms gives hour 1, minute (3725000 - 3600000) / 60000 = 2, second
            // 5000 / 1000 = 5. Hours are not capped at 24.
            long hour = timeView.remainingMillis / (1000 * 60 * 60);
            long minute = (timeView.remainingMillis - hour * 3600000) / (1000 * 60);
            long second = (timeView.remainingMillis - hour * 3600000 - minute * 60000) / 1000;
            ProductTimeView.setUnitText(timeView.hourText, hour);
            ProductTimeView.setUnitText(timeView.minuteText, minute);
            ProductTimeView.setUnitText(timeView.secondText, second);
            timeView.updateDisplay();
        }
    }
}
