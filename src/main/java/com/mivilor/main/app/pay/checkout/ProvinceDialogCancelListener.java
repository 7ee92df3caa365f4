/*
 * Cancel callback of the fast-buy province dialog. It only dismisses the dialog and saves no
 * region.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

/**
 * 切换城市取消按钮
 *
 */
final class ProvinceDialogCancelListener implements DialogInterface.OnCancelListener {
	final ReceiverCheckoutResultCallback owner;

	ProvinceDialogCancelListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}
	@Override
	public final void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}
}
