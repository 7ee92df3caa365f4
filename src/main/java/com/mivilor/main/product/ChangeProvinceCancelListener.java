/*
 * Only dismisses the dialog; unlike the confirm path, it starts no reload, so the detail stays as
 * loaded for the current province.
 */
package com.mivilor.main.product;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The user keeps the chosen province.
 */
final class ChangeProvinceCancelListener implements DialogHelper.NegativeCallback {

	final ProductSummaryActivity activity;

	ChangeProvinceCancelListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void setNegativeButton(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
