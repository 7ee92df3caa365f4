/*
 * When the product countdown finishes, sets the cart fragment's button status to 2 if contractFlag
 * is set, and to 4 otherwise.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.app.detail.view.ProductTimeView;

final class ProductTimeListener implements ProductTimeView.OnCountdownFinishListener {
    final ProductSummaryActivity activity;

    ProductTimeListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        if (this.activity.contractFlag) {
            this.activity.cartFragment.setButtonStatus(2);
        } else {
            this.activity.cartFragment.setButtonStatus(4);
        }
    }
}
