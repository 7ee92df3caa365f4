/*
 * When the product timer finishes, sets the cart fragment's button text to state 2 if isNotice is
 * set and to state 4 otherwise.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.view.ProductTimeView;

final class TimeViewListener implements ProductTimeView.OnFinishListener {

    final ProductSummaryActivity activity;

    TimeViewListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void onFinish() {
        if (activity.isNotice) {
            activity.cartFragment.updateButtonText(2);
        } else {
            activity.cartFragment.updateButtonText(4);
        }
    }
}
