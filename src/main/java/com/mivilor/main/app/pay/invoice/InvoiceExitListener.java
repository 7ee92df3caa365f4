/*
 * Handles a dialog's negative button by dismissing the dialog and then finishing the owning
 * invoice activity, so the user leaves the invoice screen altogether.
 */
package com.mivilor.main.app.pay.invoice;

import android.content.DialogInterface;

import com.mivilor.main.component.ui.AlertDialogs;

final class InvoiceExitListener implements AlertDialogs.DialogNegativeCallback
{

    InvoiceExitListener(MyNewInvoiceActivity mynewinvoiceactivity)
    {
        activity = mynewinvoiceactivity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialoginterface, int which)
    {
        dialoginterface.dismiss();
        activity.finish();
    }

    final MyNewInvoiceActivity activity;
}
