package com.mivilor.main;

/** The daily product's reminder, run when its time comes. */
final class ServiceRunnable implements Runnable {
	final ThestoreService service;

	ServiceRunnable(ThestoreService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		service.checkDailyNotify();
	}
}
