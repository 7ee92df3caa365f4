package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "not enough points" dialog and sets the quantity back to 1.
 */
final class ProductSummaryResetCountListener implements DialogInterface.OnClickListener {

	final ProductSummary summary;

	ProductSummaryResetCountListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		summary.quantityEdit.setText(String.valueOf(ProductSummary.resetShoppingCount(summary)));
	}
}
