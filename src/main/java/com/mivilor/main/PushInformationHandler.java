package com.mivilor.main;

import android.os.Handler;
import android.os.Message;

import com.prinevo.mobile.vo.push.PushInformationVO;

import java.util.List;

/**
 * Receives the push poll's answer: shows the new messages, then schedules the next poll. -1 (outside
 * the push period) and failed calls only schedule the next poll.
 */
final class PushInformationHandler extends Handler {
	/** Time between two push polls. */
	static final long POLL_INTERVAL = 30 * 60 * 1000L;

	final ThestoreService service;

	PushInformationHandler(ThestoreService service) {
		this.service = service;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void handleMessage(Message msg) {
		if (msg.what == R.id.push_getpushinformation && msg.obj instanceof List) {
			ThestoreService.showPushNotifications(service, (List<PushInformationVO>) msg.obj);
		}
		removeCallbacks(service.pushRunnable);
		postDelayed(service.pushRunnable, POLL_INTERVAL);
	}
}
