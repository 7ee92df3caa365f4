/*
 * Marks OrderActivity2 as not needing an invoice, hides the invoice details and swaps the colours
 * of the two buttons.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.R;

/** No invoice: its details close and the no button is marked. */
final class InvoiceOffClickListener implements View.OnClickListener {
    final OrderActivity2 activity;

    InvoiceOffClickListener(OrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.needInvoice = false;
        activity.invoiceDetailLayout.setVisibility(View.GONE);
        // Yes takes invoice_no and no takes invoice_yes, the reverse of InvoiceOnClickListener, so
        // the two must change together.
        activity.invoiceYesBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_no));
        activity.invoiceNoBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_yes));
    }
}
