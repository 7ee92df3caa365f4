/*
 * Dismisses a dialog when the user cancels it. TransferInforActivity attaches it to the notice
 * dialog it shows when the address cannot be edited.
 */
package com.mivilor.main.app.mystore.scrape;

import android.content.DialogInterface;

final class CancelDismissListener implements DialogInterface.OnCancelListener
{
    final TransferInforActivity activity;

    CancelDismissListener(TransferInforActivity oTransferInforActivity)
    {
        activity = oTransferInforActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        dialogInterface.dismiss();
    }
}
