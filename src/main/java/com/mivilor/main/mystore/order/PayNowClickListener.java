package com.mivilor.main.mystore.order;

import android.view.View;

/** Pays the order through its gateway; the gateway list is loaded first. */
final class PayNowClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    PayNowClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showProgress();
        activity.loadGateways();
    }
}
