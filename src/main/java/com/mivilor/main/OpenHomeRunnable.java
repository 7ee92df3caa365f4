/*
 * Runnable that calls openHome on the loading activity when posted or scheduled.
 */
package com.mivilor.main;

final class OpenHomeRunnable implements Runnable {
	final LoadingActivity activity;

	OpenHomeRunnable(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.openHome();
	}
}
