package com.mivilor.main.core.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Each message either finishes the timer, waits out a remainder shorter than the interval, or
 * ticks and reschedules.
 */
final class TimerHandler extends Handler {
    final CountdownTimer owner;

    TimerHandler(CountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Holds the same lock as start() so endTime cannot change mid-tick.
        synchronized (owner) {
            long millisLeft = owner.endTime - SystemClock.elapsedRealtime();
            long lastTickStart;
            if (millisLeft <= 0) {
                owner.onFinish();
            } else if (millisLeft < owner.countDownInterval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                lastTickStart = SystemClock.elapsedRealtime();
                owner.onTick(millisLeft);

                // take into account user's onTick taking time to execute
                long delay = lastTickStart + owner.countDownInterval - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete,
                // skip to next interval
                while (delay < 0) delay += owner.countDownInterval;
                // Checked after onTick so a cancel() made inside onTick stops the next tick.
                if (!owner.cancelled) {
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    }
}
