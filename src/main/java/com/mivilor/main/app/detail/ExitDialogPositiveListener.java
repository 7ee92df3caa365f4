/*
 * Closes the product summary activity when the dialog's positive button is pressed. The dialog and
 * button-index arguments are not used.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.popup.DialogUtil;

final class ExitDialogPositiveListener implements DialogUtil.OnPositiveListener {
    final ProductSummaryActivity activity;

    ExitDialogPositiveListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialoginterface, int i) {
        activity.finish();
    }
}
