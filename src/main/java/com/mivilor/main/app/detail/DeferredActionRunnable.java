/*
 * When run, opens the remind dialog only if the activity's isDialogShown flag is still set at that
 * moment.
 */
package com.mivilor.main.app.detail;

final class DeferredActionRunnable implements Runnable {
    final ProductSummaryActivity activity;

    DeferredActionRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.isDialogShown) {
            this.activity.showRemindDialog();
        }
    }
}
