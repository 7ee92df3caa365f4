/*
 * Reminder listener that, on each onRemind, schedules the cart fragment's reminder with the
 * activity's remainTime as read at that moment.
 */
package com.mivilor.main.app.detail;

final class CountdownCallback implements ProductDetailCartFragment.RemindListener {
	final ProductWebActivity activity;
	CountdownCallback(ProductWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRemind() {
		activity.cartFragment.scheduleRemind(activity.remainTime);
	}
}
