/*
 * Handles a pick in the invoice-content list of the gift-card confirm screen. The picked entry is
 * written to the invoice text view and the dialog closes.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;

/** The chosen invoice content is shown. */
final class CardTypeSelectListener implements ItemSelectCallback {
    final GiftCardOrderConfirmActivity activity;

    CardTypeSelectListener(GiftCardOrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(DialogInterface dialog, int which) {
        // With a null array or an index outside it, the text stays as it was, but the dialog is
        // still dismissed.
        if (activity.invoiceContents != null && which >= 0 && which < activity.invoiceContents.length) {
            activity.invoiceContentTv.setText(activity.invoiceContents[which]);
        }
        dialog.dismiss();
    }
}
