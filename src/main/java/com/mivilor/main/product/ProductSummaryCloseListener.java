package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "over the seckill limit" dialog without buying.
 */
final class ProductSummaryCloseListener implements DialogInterface.OnClickListener {

	final ProductSummary summary;

	ProductSummaryCloseListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
