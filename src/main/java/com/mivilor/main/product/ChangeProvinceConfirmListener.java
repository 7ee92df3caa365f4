package com.mivilor.main.product;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

/**
 * The located province differs from the chosen one and the user switches: the detail is loaded
 * again for the located province.
 */
final class ChangeProvinceConfirmListener implements DialogHelper.PositiveCallback {

	final ProductSummaryActivity activity;

	ChangeProvinceConfirmListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void setPositiveButton(DialogInterface dialog, int which) {
		dialog.dismiss();
		ProductSummaryActivity.reloadForProvince(activity);
	}
}
