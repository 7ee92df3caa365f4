/*
 * When the cart fragment asks for a remind, hands it the remaining milliseconds from the
 * activity's timeView through scheduleRemind.
 */
package com.mivilor.main.app.detail;

final class CartFragmentRefresher implements ProductDetailCartFragment.RemindListener {
    final ProductSummaryActivity activity;

    CartFragmentRefresher(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRemind() {
        this.activity.cartFragment.scheduleRemind(this.activity.timeView.getRemainingMillis());
    }
}
