/*
 * Renders the activity's reserveVO through showReserveInfo, reading the field when the runnable
 * runs, not when it was created.
 */
package com.mivilor.main.app.detail;

final class DelayedLoadRunnable implements Runnable {
    final ProductSummaryActivity activity;

    DelayedLoadRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showReserveInfo(this.activity.reserveVO);
    }
}
