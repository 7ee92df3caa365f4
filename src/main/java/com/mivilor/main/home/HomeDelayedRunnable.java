/*
 * Queued for later, it carries a start time and a duration back to the home screen's gallery
 * height update, which does the actual work.
 */
package com.mivilor.main.home;

/**
 * Repeats the gallery height update until startTime + duration has passed.
 */
final class HomeDelayedRunnable implements Runnable {
    final HomeActivity activity;
    /**
     * Both values are fixed at construction, so every run of one instance passes the same start
     * and duration.
     */
    final long startTime;
    final long duration;

    HomeDelayedRunnable(HomeActivity activity, long startTime, long duration) {
        this.activity = activity;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final void run() {
        activity.updateGalleryHeight(startTime, duration);
    }
}
