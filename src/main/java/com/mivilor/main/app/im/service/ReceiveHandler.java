package com.mivilor.main.app.im.service;

import android.os.Handler;
import android.os.Message;

final class ReceiveHandler extends Handler {
	private final IMReceiveMsgService service;

	ReceiveHandler(IMReceiveMsgService service) {
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg) {
		// 收到的消息暂不处理
		int what = msg.what;
	}
}
