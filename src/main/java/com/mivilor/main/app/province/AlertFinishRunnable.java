/*
 * Runnable that finishes the held province alert activity when it runs, so closing can be posted
 * or scheduled.
 */
package com.mivilor.main.app.province;

final class AlertFinishRunnable implements Runnable {
    final ProvinceAlertActivity activity;

    AlertFinishRunnable(ProvinceAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
