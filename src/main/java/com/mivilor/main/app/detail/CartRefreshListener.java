/*
 * On each remind callback from the cart fragment, hands the activity's current remainTime back to
 * that fragment.
 */
package com.mivilor.main.app.detail;

final class CartRefreshListener implements ProductDetailCartFragment.RemindListener {
    final ProductWebActivity activity;
    CartRefreshListener(ProductWebActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onRemind() {
        activity.cartFragment.setRemainTime(activity.remainTime);
    }
}
