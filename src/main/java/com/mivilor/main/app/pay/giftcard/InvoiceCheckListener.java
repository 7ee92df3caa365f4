/*
 * Shows or hides the invoice fields as the need-invoice box changes, and keeps the fragment's
 * needInvoice flag in step.
 */
package com.mivilor.main.app.pay.giftcard;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * 普通发票情况下，点击是否需要发票时，对需要发票与不需要发票的控制
 */
final class InvoiceCheckListener implements CompoundButton.OnCheckedChangeListener {

    final GiftCardOrderConfirmFragment fragment;

    final LinearLayout layout;

    InvoiceCheckListener(GiftCardOrderConfirmFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // A needInvoice of 1 makes checkAndSubmitOrder validate the invoice and submitOrder send
        // it. At 0, the hidden fields keep their text but are ignored.
        if (b) {
            layout.setVisibility(View.VISIBLE);
            fragment.needInvoice = 1;
        } else {
            layout.setVisibility(View.GONE);
            fragment.needInvoice = 0;
        }
    }
}
