/*
 * Implements RechargeDialogListener and holds only the summary activity; it declares no methods of
 * its own.
 */
package com.mivilor.main.app.detail;

final class SummaryCallbackHolder implements RechargeDialogListener {
	final ProductSummaryActivity activity;
	SummaryCallbackHolder(ProductSummaryActivity activity) {
		this.activity = activity;
	}
}
