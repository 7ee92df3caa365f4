package com.mivilor.main.product;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The user gives up the return form: what was entered is dropped and the screen closes.
 */
final class ClearConfirmListener implements DialogHelper.PositiveCallback {

	final ProductReturnMain activity;

	ClearConfirmListener(ProductReturnMain activity) {
		this.activity = activity;
	}

	@Override
	public void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
