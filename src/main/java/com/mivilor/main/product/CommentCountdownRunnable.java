package com.mivilor.main.product;

/**
 * Counts the time to the sale start down once a second; at zero the cart bar leaves notice mode,
 * so the product can be bought.
 */
final class CommentCountdownRunnable implements Runnable {

	final ProductCommentActivity activity;

	CommentCountdownRunnable(ProductCommentActivity activity) {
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
			activity.cartFragment.setNotice(false);
			activity.cartFragment.refreshButton();
		}
	}
}
