package com.mivilor.main.app.pay.giftcard;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class InvoiceContentDialogListener implements DialogHelper.ItemSelectCallback {
    final InvoiceContentClickListener owner;

    InvoiceContentDialogListener(InvoiceContentClickListener invoiceContentClickListener) {
        owner = invoiceContentClickListener;
    }

    @Override
    public final void onItemSelected(DialogInterface dialogInterface, int which) {
        // which indexes the array the dialog was shown with. The picked text becomes the content that
        // validation and submit read.
        owner.fragment.invoiceContentTv.setText(owner.fragment.invoiceContents[which]);
        dialogInterface.cancel();
    }
}
