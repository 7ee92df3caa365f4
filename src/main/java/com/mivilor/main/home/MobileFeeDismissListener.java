/*
 * Positive-button callback for another notice dialog on the recharge screen; it closes only the
 * dialog passed in and leaves the screen unchanged.
 */
package com.mivilor.main.home;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * "知道了" on the not-a-vip3 notice: closes it.
 */
final class MobileFeeDismissListener implements DialogHelper.PositiveCallback {
    final MobileFeeChargeActivity activity;

    MobileFeeDismissListener(MobileFeeChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
