/*
 * An abstract one-minute countdown that ticks once a second through a TimerHandler. The handler
 * binds to the looper of the thread that creates the timer. start stores an end time on the
 * elapsed-realtime clock and posts message 1. The handler then calls onTick or onFinish and
 * reschedules itself. cancel removes pending messages and sets a flag that stops rescheduling.
 */
package com.mivilor.main.core.util;

import android.os.Handler;
import android.os.SystemClock;

public abstract class CountdownTimer {
    private final long millisInFuture;
    final long countDownInterval;
    long endTime;
    boolean cancelled = false;

    private Handler handler = new TimerHandler(this);

    public CountdownTimer(){
        this.millisInFuture = 1000 * 60;
        this.countDownInterval =1000;
    }

    public final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    /**
     * The method is synchronized on the timer, as the handler is, so a tick can't run between
     * setting endTime and clearing cancelled.
     */
    public final synchronized CountdownTimer start() {
        if (millisInFuture <= 0) {
            onFinish();
        } else {
            endTime = SystemClock.elapsedRealtime() + millisInFuture;
            handler.sendMessage(handler.obtainMessage(1));
            cancelled = false;
        }
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
