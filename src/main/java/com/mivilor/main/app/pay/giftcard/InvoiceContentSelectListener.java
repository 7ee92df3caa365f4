/*
 * Handles a pick from the invoice content dialog by writing the chosen entry into the fragment's
 * invoice content view, then cancelling the dialog.
 */
package com.mivilor.main.app.pay.giftcard;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ItemClickCallback;

final class InvoiceContentSelectListener implements ItemClickCallback {
    final InvoiceContentClickListener parentListener;
    
    InvoiceContentSelectListener(InvoiceContentClickListener parent){
        parentListener = parent;
    }
    @Override
    public final void onItemSelected(DialogInterface dialog, int which) {
        // The index which must be valid for invoiceContents, so the dialog items follow that
        // array's order.
        parentListener.fragment.invoiceContentView.setText(parentListener.fragment.invoiceContents[which]);
        dialog.cancel();
    }
}
