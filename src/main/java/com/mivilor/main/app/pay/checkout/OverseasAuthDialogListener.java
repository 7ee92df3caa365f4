/*
 * Positive-button callback of the unauthenticated-order dialog. It dismisses the dialog first,
 * then opens the auth info page through CheckoutMainActivity's static openAuthInfo.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 提交未认证的保税区订单时的提示框，"去认证"打开认证信息页
 */
final class OverseasAuthDialogListener implements DialogHelper.PositiveCallback {

    final CheckoutMainActivity activity;

    OverseasAuthDialogListener(CheckoutMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        CheckoutMainActivity.openAuthInfo(activity);
    }
}
