package com.mivilor.main.flashbuy;

/**
 * Runs at 10:00, when the day's new flash sales open: the list reloads from its first page.
 */
final class AutoSnapRunnable implements Runnable {
	final FlashHomeActivity activity;

	AutoSnapRunnable(FlashHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.currentPage = 0;
		activity.loadFlashBuyList(FlashHomeProductSiftView.categoryId);
	}
}
