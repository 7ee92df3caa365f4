/*
 * Re-runs itself every 166 ms, updating the view's elapsed tick count and redrawing it until the
 * count reaches 360 (about 60 seconds).
 */
package com.mivilor.main.app.ishare.controls;

import com.mivilor.main.core.log.Logger;

final class TimeTextUpdater implements Runnable {
	
	final TimeTextView view;
	
	TimeTextUpdater(TimeTextView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		long now = System.currentTimeMillis();
		// The count comes from wall-clock time rather than from how many times this ran, so
		// delayed callbacks do not make it drift.
		view.elapsedTicks = (now - view.startTime) / 166;
		if(view.elapsedTicks >= 360)
			view.elapsedTicks = 360;
		else
			view.postDelayed(this, 166);
		Logger.debug("timing", view.elapsedTicks);
		view.invalidate();
	}

}
