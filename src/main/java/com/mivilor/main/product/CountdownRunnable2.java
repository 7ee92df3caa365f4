package com.mivilor.main.product;

/**
 * Counts the time to the sale start down once a second; at zero the cart bar leaves notice mode,
 * so the product can be bought.
 */
final class CountdownRunnable2 implements Runnable {

	final ProductWebActivity activity;

	CountdownRunnable2(ProductWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.remainTime > 1000) {
			activity.remainTime -= 1000;
			activity.handler.postDelayed(this, 1000);
		} else {
			activity.remainTime = 0;
			activity.isNotice = false;
			activity.bottomFragment.setNotice(false);
			activity.bottomFragment.refreshButton();
		}
	}
}
