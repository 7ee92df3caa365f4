/*
 * Positive callback of the undeliverable-products dialog. It only dismisses the dialog, leaving
 * the user on the address list without a result.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 关闭错误对话框
 *
 */
final class ErrorDialogDismissListener implements DialogHelper.PositiveCallback {
	final ReceiverCheckoutResultCallback owner;

	ErrorDialogDismissListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
