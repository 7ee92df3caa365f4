/*
 * Positive-button callback for a notice dialog on the recharge screen; it closes the dialog it is
 * given and changes nothing on the screen.
 */
package com.mivilor.main.home;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * "知道了" on the privilege-used notice: closes it.
 */
final class MobileFeeConfirmListener implements DialogHelper.PositiveCallback {
    final MobileFeeChargeActivity activity;

    MobileFeeConfirmListener(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
