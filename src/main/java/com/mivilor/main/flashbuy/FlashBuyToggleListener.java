package com.mivilor.main.flashbuy;

import android.view.View;

import com.mivilor.main.R;

/**
 * "No" to an invoice closes the invoice section and marks the no button chosen.
 */
final class FlashBuyToggleListener implements View.OnClickListener {
	final FlashOrderActivity activity;

	FlashBuyToggleListener(FlashOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.invoiceLayout.setVisibility(View.GONE);
		activity.invoiceSelected = false;
		activity.invoiceYesBtn.setBackgroundResource(R.drawable.flash_buy_gray_btn);
		activity.invoiceNoBtn.setBackgroundResource(R.drawable.flash_buy_yellow_btn);
	}
}
