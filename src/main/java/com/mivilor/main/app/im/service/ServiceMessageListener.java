package com.mivilor.main.app.im.service;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.PowerManager;

import com.mivilor.main.app.im.vo.ChatMsgVO;

import java.io.Serializable;
import java.util.List;

final class ServiceMessageListener implements MessageListener {

	private final IMReceiveMsgService service;

	ServiceMessageListener(IMReceiveMsgService service) {
		this.service = service;
	}

	@Override
	public final void onMessagesReceived(List<ChatMsgVO> msgList) {
		PowerManager pm = (PowerManager) this.service.context
				.getSystemService(Context.POWER_SERVICE);
		boolean isScreenOn = pm.isScreenOn();
		if (isScreenOn) {
			// 如果屏幕是打开的
			Intent intent = new Intent();
			intent.setAction("com.mivilor.main.app.im.message.action");
			intent.putExtra("chatmessage", (Serializable) msgList);
			this.service.sendBroadcast(intent);
		} else {
			Message msg = this.service.handler.obtainMessage();
			msg.what = 1;
			msg.getData().putSerializable("msg",(Serializable) msgList);
			this.service.handler.sendMessage(msg);
		}
	}
}
