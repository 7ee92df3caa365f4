/*
 * Positive-button callback of the save prompt. It dismisses the dialog, then calls the activity's
 * submitInvoice; only the positive button is handled.
 */
package com.mivilor.main.app.pay.invoice;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 离开前的"确定保存您的发票信息?"：确定即保存
 */
final class SaveConfirmListener implements DialogHelper.PositiveCallback {

    final MyNewInvoiceActivity activity;

    SaveConfirmListener(MyNewInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitInvoice();
    }
}
