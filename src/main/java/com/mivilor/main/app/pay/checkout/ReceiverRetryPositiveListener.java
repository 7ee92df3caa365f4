/*
 * Positive callback of an error dialog on ReceiverListActivity. It dismisses the dialog first,
 * then calls resubmitCheckout with the ShoppingCheckoutDTO captured when the listener was built,
 * so the retry uses that earlier checkout.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 错误时对话框肯定的处理
 *
 */
final class ReceiverRetryPositiveListener implements DialogHelper.PositiveCallback {
	final ReceiverListActivity activity;
	final ShoppingCheckoutDTO dto;

	ReceiverRetryPositiveListener(ReceiverListActivity activity, ShoppingCheckoutDTO dto){
		this.activity = activity;
		this.dto = dto;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.resubmitCheckout(dto);
	}
}
