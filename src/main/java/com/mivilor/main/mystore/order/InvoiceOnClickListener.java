/*
 * Marks OrderActivity2 as needing an invoice, shows the invoice details and gives each button the
 * colour of its own state.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.R;

/** The invoice is wanted: its details open and the yes button is marked. */
final class InvoiceOnClickListener implements View.OnClickListener {
    final OrderActivity2 activity;

    InvoiceOnClickListener(OrderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.needInvoice = true;
        activity.invoiceDetailLayout.setVisibility(View.VISIBLE);
        // Yes takes invoice_yes and no takes invoice_no, the mirror of InvoiceOffClickListener, so
        // the two listeners must change together.
        activity.invoiceYesBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_yes));
        activity.invoiceNoBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_no));
    }
}
