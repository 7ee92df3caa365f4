package com.mivilor.main.product;

import android.view.View;

import com.mivilor.main.VoidCallback;

/**
 * The countdown to the sale reached zero: the countdown hides and the cart bar leaves notice mode,
 * so the product can be bought.
 */
final class ModeSwitchListener implements VoidCallback {

	final ProductSummaryActivity activity;

	ModeSwitchListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDone() {
		activity.remainTimeView.setVisibility(View.GONE);
		activity.bottomCartFragment.setNotice(false);
		activity.bottomCartFragment.refreshButton();
	}
}
