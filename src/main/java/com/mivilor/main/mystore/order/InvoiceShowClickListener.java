/*
 * Marks OrderActivity as needing an invoice, shows the invoice details and gives each button the
 * colour of its own state.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.R;

/** The invoice is wanted: its details open and the yes button is marked. */
final class InvoiceShowClickListener implements View.OnClickListener {
    final OrderActivity activity;

    InvoiceShowClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.needInvoice = true;
        activity.invoiceDetailLayout.setVisibility(View.VISIBLE);
        // Yes gets invoice_yes and no gets invoice_no, the reverse of InvoiceHideClickListener, so
        // both listeners must change together.
        activity.invoiceYesButton.setBackgroundColor(activity.getResources().getColor(R.color.invoice_yes));
        activity.invoiceNoButton.setBackgroundColor(activity.getResources().getColor(R.color.invoice_no));
    }
}
