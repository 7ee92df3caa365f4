/*
 * Sets the gift card confirm screen to "no invoice": it clears needInvoice, hides the invoice
 * fields and swaps the two buttons' colors.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

import com.mivilor.main.R;

/** No invoice: its panel closes and the no button is marked. */
final class PanelCollapseClickListener implements View.OnClickListener {
    final GiftCardOrderConfirmActivity activity;

    PanelCollapseClickListener(GiftCardOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.needInvoice = false;
        activity.invoiceLayout.setVisibility(View.GONE);
        // The yes button gets invoice_no and the no button gets invoice_yes, the reverse of the
        // expand listener. The colors show which answer is chosen.
        activity.invoiceYesBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_no));
        activity.invoiceNoBtn.setBackgroundColor(activity.getResources().getColor(R.color.invoice_yes));
    }
}
