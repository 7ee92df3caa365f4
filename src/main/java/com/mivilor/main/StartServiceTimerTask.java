package com.mivilor.main;

import java.util.TimerTask;

/** Tries to register the device every 30 s until a registration succeeds, then stops. */
final class StartServiceTimerTask extends TimerTask {
	final ThestoreService service;

	StartServiceTimerTask(ThestoreService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		if (service.registerDevice()) {
			cancel();
		}
	}
}
