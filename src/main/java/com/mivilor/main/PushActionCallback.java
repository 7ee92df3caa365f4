package com.mivilor.main;

import android.content.Intent;

import com.mivilor.net.ResponseCallBack;

/**
 * After the messageOpen report (answered or not), opens the page the tapped push message points to:
 * the class named under "for_word_action", with the extras the notification carried.
 */
final class PushActionCallback extends ResponseCallBack {
	final PushInfoService service;
	final Intent intent;

	PushActionCallback(PushInfoService service, Intent intent) {
		this.service = service;
		this.intent = intent;
	}

	@Override
	public final void callBack(Object object) {
		String target = intent.getStringExtra("for_word_action");
		if (target != null) {
			Intent open = new Intent(intent);
			open.setClassName(service, target);
			open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			service.startActivity(open);
		}
		service.stopSelf();
	}
}
