/*
 * Closes the dialog it belongs to when the positive button is pressed and leaves the invoice
 * screen as it was; the VAT notice dialog uses it as its only button.
 */
package com.mivilor.main.app.pay.invoice;

import android.content.DialogInterface;

import com.mivilor.main.component.ui.AlertDialogs;

final class InvoiceDismissListener implements AlertDialogs.DialogPositiveCallback
{

    InvoiceDismissListener(MyNewInvoiceActivity mynewinvoiceactivity)
    {
        activity = mynewinvoiceactivity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialoginterface, int which)
    {
        dialoginterface.dismiss();
    }

    final MyNewInvoiceActivity activity;
}
