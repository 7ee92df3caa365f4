/*
 * Positive callback of the fast-buy province dialog. It only dismisses the dialog, so the current
 * region and the address list stay unchanged.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * 关闭切换城市对话框
 *
 */
final class ProvinceDialogDismissListener implements DialogHelper.PositiveCallback {
	final ReceiverCheckoutResultCallback owner;

	ProvinceDialogDismissListener(ReceiverCheckoutResultCallback owner){
		this.owner = owner;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
