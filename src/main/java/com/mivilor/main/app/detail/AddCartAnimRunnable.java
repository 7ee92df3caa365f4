package com.mivilor.main.app.detail;

/**
 * Starts the fly-to-cart animation after a product was added to the cart.
 */
final class AddCartAnimRunnable implements Runnable {
    final ProductSummaryActivity activity;

    AddCartAnimRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProductSummaryActivity.startAddCartAnimation(this.activity);
    }
}
