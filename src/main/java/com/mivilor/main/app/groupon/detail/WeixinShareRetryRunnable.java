/*
 * Runnable that shows the activity's reminder dialog only when needRefresh is set, and does
 * nothing otherwise.
 */
package com.mivilor.main.app.groupon.detail;

final class WeixinShareRetryRunnable implements Runnable {

    final GrouponSummaryActivity activity;
    WeixinShareRetryRunnable(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.needRefresh) {
            activity.showRemindDialog();
        }
    }
}
