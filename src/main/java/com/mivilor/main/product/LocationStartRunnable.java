package com.mivilor.main.product;

/**
 * Starts locating the device; the province arrives on the screen's handler as
 * baidu_location_callback.
 */
final class LocationStartRunnable implements Runnable {

	final ProductSummaryActivity activity;

	LocationStartRunnable(ProductSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.locationUtil.startLocation();
	}
}
