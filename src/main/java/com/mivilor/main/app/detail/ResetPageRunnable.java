/*
 * Task that moves the summary activity's pageIndicator back to its first item when run.
 */
package com.mivilor.main.app.detail;

final class ResetPageRunnable implements Runnable {
    final ProductSummaryActivity activity;

    ResetPageRunnable(final ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pageIndicator.setCurrentItem(0);

    }
}
