package com.mivilor.main.app.im.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.UserSession;

import java.util.HashMap;

public class IMGetHistoryContactService extends Service {
	String sut;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (UserSession.isLoggedIn()) {
			String getUuidUrl = "http://webim.shop.example/app/customer/isLoginWithSut.action";
			HashMap<String, Object> nameValuePairs = new HashMap<String, Object>();
			nameValuePairs.put("jsonpCallback", "");
			nameValuePairs.put("sut", "");
			RequestBuilder builder = AppContext.newRequest();
			builder.setRequest(getUuidUrl, nameValuePairs, new CheckLoginTypeToken(this).getType());
			builder.setCallback(new LoginCheckCallback(this));
			builder.setHttpMethod("get");
			builder.setUseCache(false);
			builder.execute();
		}
		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
