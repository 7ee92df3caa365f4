/*
 * Positive button callback for dialogs built through DialogHelper. It only dismisses the dialog
 * and leaves the product web screen as it is.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DialogPositiveDismissListener implements DialogHelper.PositiveCallback {
    final ProductWebActivity activity;
    DialogPositiveDismissListener(ProductWebActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
