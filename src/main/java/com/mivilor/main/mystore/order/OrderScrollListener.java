package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.view.View;

import com.mivilor.main.view.FloatScrollView;

/**
 * Shows at the top of the page the collapsed bar of the section being read: the receiver's above
 * the payment heading, the payment's between the payment and invoice headings, the invoice's
 * below; none while the page rests at its top.
 */
class OrderScrollListener extends FloatScrollView.OnScrollChangedListener {
    final Activity activity;
    final View payHeading;
    final View sendToBar;
    final View invoiceHeading;
    final View payBar;
    final View deliveryHeading;
    final View invoiceBar;

    OrderScrollListener(Activity activity, View payHeading, View sendToBar, View invoiceHeading, View payBar,
            View deliveryHeading, View invoiceBar) {
        this.activity = activity;
        this.payHeading = payHeading;
        this.sendToBar = sendToBar;
        this.invoiceHeading = invoiceHeading;
        this.payBar = payBar;
        this.deliveryHeading = deliveryHeading;
        this.invoiceBar = invoiceBar;
    }

    @Override
    public void onScrollChanged(View who, int l, int t, int oldl, int oldt) {
        int payTop = payHeading.getTop();
        int invoiceTop = invoiceHeading.getTop();
        sendToBar.setVisibility(t > 0 && t < payTop ? View.VISIBLE : View.GONE);
        payBar.setVisibility(t >= payTop && t < invoiceTop ? View.VISIBLE : View.GONE);
        invoiceBar.setVisibility(t >= invoiceTop && t > 0 ? View.VISIBLE : View.GONE);
    }
}
