/*
 * Runnable that starts the activity's fly animation through the static startFlyAnimation helper
 * when run.
 */
package com.mivilor.main.app.groupon.detail;

final class RefreshRunnable implements Runnable {

    final GrouponSummaryActivity activity;
    RefreshRunnable(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GrouponSummaryActivity.startFlyAnimation(activity);
    }
}
