/*
 * Positive-button callback for DialogHelper dialogs that closes the dialog it receives. The which
 * argument and the stored activity play no part.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

final class MobileDialogDismissListener implements DialogHelper.PositiveCallback {
    final MobileChargeActivity activity;

    MobileDialogDismissListener(MobileChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
