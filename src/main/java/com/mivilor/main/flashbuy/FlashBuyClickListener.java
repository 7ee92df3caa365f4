package com.mivilor.main.flashbuy;

import android.view.View;

/**
 * "Yes" to an invoice opens the invoice section.
 */
final class FlashBuyClickListener implements View.OnClickListener {
	final FlashOrderActivity activity;

	FlashBuyClickListener(FlashOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showInvoiceSection();
	}
}
