/*
 * Dialog button handler that only closes its dialog. It buys nothing and changes no screen state.
 */
package com.mivilor.main.product;

import android.content.DialogInterface;

/**
 * Closes the "system busy" seckill dialog.
 */
final class ProductSummaryDismissListener implements DialogInterface.OnClickListener {

	/**
	 * Set once, by the constructor.
	 */
	final ProductSummary summary;

	ProductSummaryDismissListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
