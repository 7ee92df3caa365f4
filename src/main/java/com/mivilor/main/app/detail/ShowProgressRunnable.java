/*
 * Shows progress and then requests the product detail, the same pair CountdownRunnable runs when
 * its time is up.
 */
package com.mivilor.main.app.detail;

final class ShowProgressRunnable implements Runnable {
    final ProductSummaryActivity activity;

    ShowProgressRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showProgress();
        this.activity.requestProductDetail();
    }
}
