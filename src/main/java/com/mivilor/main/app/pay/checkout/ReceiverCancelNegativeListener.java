/*
 * Negative callback of the undeliverable-products dialog. It closes the address list with result
 * 101 and no data, so the caller must act on that code.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 去购物车按钮监听
 *
 */
final class ReceiverCancelNegativeListener implements DialogHelper.NegativeCallback {
	final ReceiverCheckoutResultCallback owner;

	ReceiverCancelNegativeListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
		owner.activity.setResult(101);
		owner.activity.finish();
	}
}
