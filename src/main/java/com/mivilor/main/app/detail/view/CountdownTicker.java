/*
 * One tick of a ProductTimeView countdown: it reposts itself every second, writes the remaining
 * time as two-digit hours, minutes and seconds, and lowers the remaining time until it reaches
 * zero and calls the finish listener.
 */
package com.mivilor.main.app.detail.view;

final class CountdownTicker implements Runnable {

    final ProductTimeView timer;

    CountdownTicker(ProductTimeView productTimeView) {
        timer = productTimeView;
    }

    @Override
    public final void run() {
        // Nothing is reposted here, so the loop ends; starting from 2000 ms the ticks show
        // 00:00:02, then 00:00:01, then finish a second later.
        if (timer.remainingMillis <= 0L) {
            if (timer.finishListener != null)
                timer.finishListener.onFinish();
        } else {
            timer.handler.postDelayed(timer.ticker, 1000L);
            // 0x36ee80 is 3,600,000 ms, one hour; 3,725,000 ms gives hour 1, minute 2, second 5,
            // shown as 01, 02, 05.
            long hour = timer.remainingMillis / 0x36ee80L;
            long minute = (timer.remainingMillis - hour * 3600L * 1000L) / 60000L;
            long second = (timer.remainingMillis - 3600L * 1000L * hour - 60000L
                    * minute) / 1000L;
            ProductTimeView.setTwoDigitText(timer.hourText, hour);
            ProductTimeView.setTwoDigitText(timer.minuteText, minute);
            ProductTimeView.setTwoDigitText(timer.secondText, second);
            timer.remainingMillis = timer.remainingMillis - 1000L;
        }
    }
}
