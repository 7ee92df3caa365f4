/*
 * Binds the cart fragment's buy callback to the activity and adds no behavior of its own.
 */
package com.mivilor.main.app.detail;

final class CartFragmentListener implements ProductDetailCartFragment.BuyListener {
    final ProductSummaryActivity activity;

    CartFragmentListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
