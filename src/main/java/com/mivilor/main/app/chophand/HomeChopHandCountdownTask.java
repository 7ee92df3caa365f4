package com.mivilor.main.app.chophand;

import com.mivilor.main.core.log.AppLogger;

/**
 * Countdown ticker
 */
final class HomeChopHandCountdownTask implements Runnable {
    final HomeChopHandTimeView timeView;

    HomeChopHandCountdownTask(final HomeChopHandTimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public final void run() {
        //Remaining time: the target time minus the time elapsed since the start time.
        timeView.extraTime = timeView.targetTime - (System.currentTimeMillis() - timeView.startTime);
        // At zero or below, no further tick is posted, so the listener is notified once.
        if (timeView.extraTime > 0) {
            //Not finished, continue counting down
            timeView.renderCountdown(timeView.extraTime);
            // Reschedules through timeView.ticker every second. Remaining time is recomputed from
            // the clock each run, so a late tick does not add drift.
            timeView.postDelayed(timeView.ticker, 1000);
        } else {
            AppLogger.debug("倒计时结束, 将显示时间置0");
            timeView.renderCountdown(0);
            //Notify the time has finished.
            if (timeView.listener != null) {
                timeView.listener.onChophandTimeFinished();
            }
        }
    }
}
