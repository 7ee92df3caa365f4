package com.mivilor.main.core.track;

/**
 * Sends one advertisement tracking URL ({@link Tracker2#sendADTrackTask}).
 */
final class AdTrackTaskRunnable implements Runnable {

    final String sendUrl;

    AdTrackTaskRunnable(String sendUrl) {
        this.sendUrl = sendUrl;
    }

    @Override
    public final void run() {
        Tracker2.sendADTrackTask(sendUrl);
    }
}
