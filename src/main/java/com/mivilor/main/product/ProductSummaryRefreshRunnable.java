package com.mivilor.main.product;

/**
 * Runs when the calendar-buy sale starts: asks for the server time again, so the screen switches
 * from the reminder to the buy button.
 */
final class ProductSummaryRefreshRunnable implements Runnable {

	final ProductSummary summary;

	ProductSummaryRefreshRunnable(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void run() {
		summary.loadDailyTime();
	}
}
