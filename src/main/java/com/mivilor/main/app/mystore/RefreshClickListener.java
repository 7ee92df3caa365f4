/*
 * Click listener that hands every click to the activity's openInvoice.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    RefreshClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openInvoice();
    }
}
