/*
 * Runnable that runs one tick of a countdown view, working out the time left from the view's
 * shared startTime and remainingTime fields. While time remains, it shows that time and re-posts
 * the view's tickRunnable a second later. Once time runs out, it shows zero, notifies the listener
 * if one is set and posts nothing, so the ticks stop.
 */
package com.mivilor.main.app.chophand;

import android.app.Activity;

import com.mivilor.main.core.log.Logger;

final class ChopHandCountdownTask implements Runnable {
    final HomeChopHandTimeView timeView;

    ChopHandCountdownTask(final HomeChopHandTimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public final void run() {
        // Stop ticking once the hosting activity is gone
        if (this.timeView.context instanceof Activity && ((Activity) this.timeView.context).isDestroyed()) {
            return;
        }
        // The time left is taken from wall-clock time rather than a tick count, so late ticks
        // don't drift: with 10000 ms left and a start 3500 ms ago, it gives 6500.
        this.timeView.lastTime = this.timeView.remainingTime - (System.currentTimeMillis() - this.timeView.startTime);
        if (this.timeView.lastTime <= 0L) {
            Logger.log("倒计时结束, 将显示时间置0");
            this.timeView.updateTime(0L);
            if (this.timeView.listener != null) {
                this.timeView.listener.onChophandTimeFinished();
            }
        }
        else {
            this.timeView.updateTime(this.timeView.lastTime);
            this.timeView.postDelayed(this.timeView.tickRunnable, 1000L);
        }
    }
}
