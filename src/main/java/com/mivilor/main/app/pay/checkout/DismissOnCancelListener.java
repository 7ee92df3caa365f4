/*
 * Closes the undeliverable-products dialog of ReceiverCheckoutResultCallback when it is cancelled,
 * without setting a result or finishing the page.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

/**
 * 错误对话框取消按钮
 *
 */
final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
	final ReceiverCheckoutResultCallback owner;

	DismissOnCancelListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}
}
