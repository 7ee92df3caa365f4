/*
 * Keeps the product summary activity as the cart fragment's selection listener; declares no
 * methods of its own.
 */
package com.mivilor.main.app.detail;

final class CartCallback implements ProductDetailCartFragment.CartSelectionListener {
    final ProductSummaryActivity activity;

    CartCallback(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }
}
