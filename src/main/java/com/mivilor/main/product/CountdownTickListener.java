package com.mivilor.main.product;

/**
 * In notice mode the cart bar's button sets the sale-start reminder, due when the countdown ends.
 */
final class CountdownTickListener implements ProductViewCallback {

	final ProductWebActivity activity;

	CountdownTickListener(ProductWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdate() {
		activity.bottomFragment.requestNotice(activity.remainTime);
	}
}
