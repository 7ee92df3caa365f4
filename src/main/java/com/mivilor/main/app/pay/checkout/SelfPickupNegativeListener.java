/*
 * Negative callback of an error dialog on CheckoutChooseSelfPickupActivity. It passes the
 * activity's selectedAddr to saveReceiver, reading it at tap time rather than when the listener
 * was built.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 错误时对话框否定的处理
 *
 */
final class SelfPickupNegativeListener implements DialogHelper.NegativeCallback {
	final CheckoutChooseSelfPickupActivity activity;

	SelfPickupNegativeListener(CheckoutChooseSelfPickupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setNegativeButton(DialogInterface dialog, int which) {
        activity.saveReceiver(activity.selectedAddr);
	}
}
