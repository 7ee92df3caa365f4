package com.mivilor.main.product;

/**
 * In notice mode the cart bar's button sets the sale-start reminder, due when the countdown ends.
 */
final class CommentCountdownListener implements ProductViewCallback {

	final ProductCommentActivity activity;

	CommentCountdownListener(ProductCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdate() {
		activity.cartFragment.requestNotice(activity.remainTime);
	}
}
