/*
 * Closes an activity once the delay passes without onActivity being called. A single daemon thread
 * holds the one pending finish task. Each onActivity call cancels that task and schedules a new
 * one. After shutdown the executor is stopped, so onActivity schedules nothing more.
 */
package com.mivilor.scan;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Closes the scan screen after five minutes without a read code, so the camera is not left
 * running; each read (onActivity) starts the five minutes again.
 */
final class InactivityTimer {

    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final Activity activity;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // A daemon thread does not keep the process alive when only it is left.
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * The pending finish task, or null when none is scheduled.
     */
    private ScheduledFuture<?> future;

    InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    void onActivity() {
        cancel();
        // Scheduling on a shut-down executor would throw RejectedExecutionException.
        if (!executor.isShutdown()) {
            future = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    // Runs on the timer thread, not the main thread.
                    activity.finish();
                }
            }, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void cancel() {
        if (future != null) {
            // true interrupts the task if it has already started.
            future.cancel(true);
            future = null;
        }
    }

    void shutdown() {
        cancel();
        // Stops the thread; the timer cannot be started again.
        executor.shutdownNow();
    }
}
