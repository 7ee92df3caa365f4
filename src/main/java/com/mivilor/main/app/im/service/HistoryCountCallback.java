package com.mivilor.main.app.im.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.im.vo.IMHistoryResponseVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class HistoryCountCallback implements Handler.Callback {

	private final IMGetHistoryContactService service;

	HistoryCountCallback(IMGetHistoryContactService service) {
		this.service = service;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean handleMessage(Message msg) {
		if (msg.obj != null) {
			ResultVO<List<IMHistoryResponseVO>> t = (ResultVO<List<IMHistoryResponseVO>>) msg.obj;
			List<IMHistoryResponseVO> receive = null;
			int count = 0;
			if (t.isOK()) {
				receive = t.getData();
				for (IMHistoryResponseVO re : receive) {
					count += re.getNum();
				}
			}
			Intent intent = new Intent();
			intent.setAction("com.mivilor.main.app.im.message.count.action");
			intent.putExtra("message_count", count);
			AppContext.sendBroadcast(intent);
		}
		return false;

	}
}
