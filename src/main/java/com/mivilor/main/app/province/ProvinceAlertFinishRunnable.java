/*
 * Runnable that finishes the province alert activity when run, so the close can be posted for
 * later instead of happening at once.
 */
package com.mivilor.main.app.province;

final class ProvinceAlertFinishRunnable implements Runnable {
    final ProvinceAlertActivity activity;

    ProvinceAlertFinishRunnable(ProvinceAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
