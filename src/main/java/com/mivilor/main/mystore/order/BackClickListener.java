package com.mivilor.main.mystore.order;

import android.view.View;

/** The floating bar's pay button: saves the invoice and submits the order. */
final class BackClickListener implements View.OnClickListener {
    final OrderActivity2 activity;

    BackClickListener(OrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.saveInvoiceAndSubmit();
    }
}
