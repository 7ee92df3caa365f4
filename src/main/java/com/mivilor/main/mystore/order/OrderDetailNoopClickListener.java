package com.mivilor.main.mystore.order;

import android.view.View;

/** Takes the taps on the cancel pop-up's frame so they do not fall through; does nothing. */
final class OrderDetailNoopClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailNoopClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
