/*
 * Writes the chosen entry of invoiceContents into the content text view, and dismisses the dialog
 * in every case.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper.ItemSelectCallback;

/** The chosen invoice content is shown. */
final class ItemSelectDialogListener implements ItemSelectCallback {
    final OrderActivity activity;

    ItemSelectDialogListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(DialogInterface dialog, int posid) {
        // A null array, or an index out of range such as -1, leaves the text unchanged, but the
        // dialog still closes.
        if (activity.invoiceContents != null && posid >= 0 && posid < activity.invoiceContents.length) {
            activity.invoiceContentText.setText(activity.invoiceContents[posid]);
        }
        dialog.dismiss();
    }
}
