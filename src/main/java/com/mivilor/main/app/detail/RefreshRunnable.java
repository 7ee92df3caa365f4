/*
 * Reloads the product detail when run; unlike ShowProgressRunnable, it does not show progress
 * first.
 */
package com.mivilor.main.app.detail;

final class RefreshRunnable implements Runnable {
    final ProductSummaryActivity activity;

    RefreshRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.requestProductDetail();
    }
}
