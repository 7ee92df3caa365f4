package com.mivilor.main.app.im.service;

import android.text.TextUtils;

import com.mivilor.main.app.im.vo.UserStatus;
import com.mivilor.main.core.storage.PreferenceStore;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

public class ReceiveMessageTask implements Runnable {

	public static volatile String recTicket;
	public static volatile boolean stopRequested = false;
	public static volatile boolean running = false;
	private String sut;
	private String cid;
	MessageListener listener;

	public ReceiveMessageTask(MessageListener listener) {
		this.listener = listener;
	}

	synchronized final void pollMessages() {
		if (ReceiveMessageTask.stopRequested) {
			synchronized (ReceiveMessageTask.class) {
				running = false;
			}
		} else {
			running = true;
			recTicket = PreferenceStore.getString("im.recTicket", "");
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("jsonpCallback", "");
			map.put("sut", this.sut);
			map.put("cid", this.cid);
			map.put("seqId", System.currentTimeMillis());
			map.put("status", UserStatus.online.getUserStatus());
			map.put("t", System.currentTimeMillis());
			if (recTicket != null && !TextUtils.isEmpty(recTicket)) {
				map.put("recConfTicket", recTicket);
				map.put("recTicket", recTicket);
			} else {
				map.put("recConfTicket", "");
				map.put("recTicket", "");
			}
			RequestBuilder builder = AppContext.newRequest();
			builder.setRequest("https://webim.shop.example/app/customer/recMsg", map,
					new ReceiveResponseTypeToken(this).getType());
			builder.setCallback(new ReceiveMessageCallback(this));
			builder.setHttpMethod("get");
			builder.setUseCache(false);
			builder.setTimeout(70000);
			builder.execute();
		}
	}

	@Override
	public void run() {
		Logger.debug("服务启动");
		this.sut = PreferenceStore
				.getString("im.sut", "");
		this.cid = PreferenceStore
				.getString("im.cid", "");
		if (!TextUtils.isEmpty(this.sut) && !TextUtils.isEmpty(this.cid)) {
			pollMessages();
		}

	}
}
