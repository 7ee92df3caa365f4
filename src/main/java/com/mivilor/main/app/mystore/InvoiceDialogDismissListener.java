/*
 * A positive-button callback for an AlertDialogs dialog. It closes the dialog it is called on and
 * keeps the InvoiceActivity it was created with.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.AlertDialogs;

/**
 * 从{@link InvoiceActivity}抽取的私有类. <br>
 * AlertDialog的确定按钮事件, 点击后关闭对话框
 *
 */
final class InvoiceDialogDismissListener implements
        AlertDialogs.DialogPositiveCallback {

    final InvoiceActivity context;

    InvoiceDialogDismissListener(InvoiceActivity invoiceActivity) {
        this.context = invoiceActivity;
    }

    @Override
    public void setPositiveButton(DialogInterface dialog, int which) {
        // The which argument is ignored, so any positive press just closes the calling dialog.
        dialog.dismiss();
    }
}
