/*
 * Handles the invoice No button on the fast order page by clearing the page's invoice flag and
 * restyling both buttons.
 */
package com.mivilor.main.groupon;

import android.view.View;

import com.mivilor.main.R;

/**
 * 不需要发票: hides the invoice inputs and styles No as selected, the opposite of
 * expandInvoiceSection.
 */
final class InvoiceToggleClickListener implements View.OnClickListener {
    final GrouponFastOrderActivity activity;

    InvoiceToggleClickListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.invoiceSectionLayout.setVisibility(View.GONE);
        // The flag is cleared together with hiding the inputs, so the stored choice matches what
        // the page shows.
        activity.invoiceRequested = false;
        // Yes goes back to the grey border with grey text, and No takes the red fill with white
        // text.
        activity.invoiceYesButton.setBackgroundResource(R.drawable.common_border_gray_f5f5f5);
        activity.invoiceYesButton.setTextColor(activity.getResources().getColor(R.color.gray_666666));
        activity.invoiceNoButton.setBackgroundColor(activity.getResources().getColor(R.color.light_red));
        activity.invoiceNoButton.setTextColor(activity.getResources().getColor(R.color.white));
    }
}
