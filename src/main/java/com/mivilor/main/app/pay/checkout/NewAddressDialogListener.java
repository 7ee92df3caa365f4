/*
 * Positive-button callback of the no-address dialog. It dismisses the dialog, then opens the
 * create-receiver page through CheckoutMainActivity's static helper for the given activity.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * "暂无地址，请新建!"：立即新建地址，编辑页带着当前所在的省市区打开
 */
final class NewAddressDialogListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;

    NewAddressDialogListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        CheckoutMainActivity.openCreateReceiver(activity);
    }
}
