package com.mivilor.main.product;

/**
 * In notice mode the cart bar's button sets the sale-start reminder, due when the countdown ends.
 */
final class ShareRefreshListener implements ProductViewCallback {

	final ProductSummaryActivity activity;

	ShareRefreshListener(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdate() {
		activity.bottomCartFragment.requestNotice(activity.remainTimeView.getRemainingMillis());
	}
}
