package com.mivilor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivilor.main.view.DailyProductView;

/**
 * Follows the daily product's reminder setting: a set broadcast (re)schedules the reminder for the
 * stored time, as onCreate does; a cancel broadcast drops it.
 */
final class DailyProductReceiver extends BroadcastReceiver {
	final ThestoreService service;

	DailyProductReceiver(ThestoreService service) {
		this.service = service;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		service.delayHandler.removeCallbacks(service.dailyNotifyRunnable);
		if (DailyProductView.BROADCAST_ACTION_SETNOTIFY.equals(action)) {
			long notifyTime = service.sharedPrefs.getLong("DAILTY_PRODUCT_NOTIFY_TIME", 0);
			if (notifyTime > System.currentTimeMillis()) {
				service.delayHandler.postDelayed(service.dailyNotifyRunnable,
						notifyTime - System.currentTimeMillis() + 2000);
			}
		}
	}
}
