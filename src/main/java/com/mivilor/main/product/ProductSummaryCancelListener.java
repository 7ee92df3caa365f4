package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "seckill sold out" dialog without buying.
 */
final class ProductSummaryCancelListener implements DialogInterface.OnClickListener {

	final ProductSummary summary;

	ProductSummaryCancelListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
