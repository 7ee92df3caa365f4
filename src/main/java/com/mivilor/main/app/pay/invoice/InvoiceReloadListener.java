/*
 * Handles a dialog's positive button by asking the invoice activity to reload its invoice
 * information and only then dismissing the dialog.
 */
package com.mivilor.main.app.pay.invoice;

import android.content.DialogInterface;

import com.mivilor.main.component.ui.AlertDialogs;

final class InvoiceReloadListener implements AlertDialogs.DialogPositiveCallback
{

    InvoiceReloadListener(MyNewInvoiceActivity mynewinvoiceactivity)
    {
        activity = mynewinvoiceactivity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialoginterface, int i)
    {
        activity.reloadInvoiceInfo();
        dialoginterface.dismiss();
    }

    final MyNewInvoiceActivity activity;
}
