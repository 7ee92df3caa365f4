/*
 * Marks OrderActivity as not needing an invoice, hides the invoice details and swaps the colours
 * of the two buttons.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.R;

/** No invoice: its details close and the no button is marked. */
final class InvoiceHideClickListener implements View.OnClickListener {
    final OrderActivity activity;

    InvoiceHideClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.needInvoice = false;
        activity.invoiceDetailLayout.setVisibility(View.GONE);
        // The colours cross: yes gets invoice_no and no gets invoice_yes, the mirror of
        // InvoiceShowClickListener, so the two listeners must change together.
        activity.invoiceYesButton.setBackgroundColor(activity.getResources().getColor(R.color.invoice_no));
        activity.invoiceNoButton.setBackgroundColor(activity.getResources().getColor(R.color.invoice_yes));
    }
}
