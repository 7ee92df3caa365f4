/*
 * Sets the gift card confirm screen to "invoice wanted": it sets needInvoice, shows the invoice
 * fields and colors the buttons to match.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.R;

/** The invoice is wanted: its panel opens and the yes button is marked. */
final class PanelExpandClickListener implements View.OnClickListener {
    final GiftCardOrderConfirmActivity activity;

    PanelExpandClickListener(GiftCardOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // needInvoice is the flag the screen keeps. The panel and the colors are only its display.
        activity.needInvoice = true;
        activity.invoiceLayout.setVisibility(View.VISIBLE);
        activity.invoiceYesBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_yes));
        activity.invoiceNoBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_no));
    }
}
