/*
 * Passes the activity's remaining countdown time, in milliseconds from remainTimeView, to the cart
 * fragment as a reminder whenever a cart action fires.
 */
package com.mivilor.main.app.detail;

final class CartActionListener implements ProductDetailCartFragment.CartActionCallback {
    final ProductSummaryActivity activity;

    CartActionListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void onAction() {
        activity.cartFragment.setReminder(activity.remainTimeView.getRemainingMillis());
    }
}
