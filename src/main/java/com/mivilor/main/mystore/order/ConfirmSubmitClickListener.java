package com.mivilor.main.mystore.order;

import android.view.View;

/** The floating bar's pay button submits the checkout. */
final class ConfirmSubmitClickListener implements View.OnClickListener {
    final OrderActivity activity;

    ConfirmSubmitClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitCheckout();
    }
}
