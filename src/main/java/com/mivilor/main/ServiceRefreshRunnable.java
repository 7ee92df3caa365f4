package com.mivilor.main;

/** One round of push polling: asks for push messages (the answer goes to pushHandler). */
final class ServiceRefreshRunnable implements Runnable {
	final ThestoreService service;

	ServiceRefreshRunnable(ThestoreService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		ThestoreService.requestPushInformation(service);
	}
}
