/*
 * Negative-button callback that only dismisses the dialog; the stored checkout activity is
 * untouched, so the user stays on the checkout screen.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class DialogDismissNegativeListener implements DialogHelper.NegativeCallback {
    final O2OCheckoutActivity activity;

    DialogDismissNegativeListener(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
