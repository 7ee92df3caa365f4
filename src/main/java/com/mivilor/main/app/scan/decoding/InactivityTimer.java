/*
 * Finishes the given activity after 300 seconds unless restart() reschedules it first; the
 * countdown runs on one daemon thread and starts from the constructor.
 */
package com.mivilor.main.app.scan.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class InactivityTimer {

    private final ScheduledExecutorService executor = Executors
            .newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    private final Activity activity;
    private ScheduledFuture<?> timerFuture = null;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        restart();
    }

    private void cancelTimer() {
        if (timerFuture != null) {
            // Passing true interrupts the finish task if it is already running; nulling the field
            // makes a second cancel a no-op.
            timerFuture.cancel(true);
            timerFuture = null;
        }
    }

    public final void restart() {
        cancelTimer();
        timerFuture = executor.schedule(
                new FinishActivityListener(activity), 300L, TimeUnit.SECONDS);
    }

    public final void stop() {
        cancelTimer();
        // After shutdown the executor rejects new tasks, so restart() must not be called once
        // stop() has run.
        executor.shutdown();
    }
}
