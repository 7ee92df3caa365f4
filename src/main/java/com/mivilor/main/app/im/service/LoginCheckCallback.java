package com.mivilor.main.app.im.service;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.im.vo.CheckLoginVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class LoginCheckCallback implements Handler.Callback {

	private final IMGetHistoryContactService service;

	LoginCheckCallback(IMGetHistoryContactService service) {
		this.service = service;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean handleMessage(Message msg) {
		if (msg.obj != null) {
			ResultVO<CheckLoginVO> t = (ResultVO<CheckLoginVO>) msg.obj;
			if (t.isOK()) {
				CheckLoginVO checkLogin = t.getData();
				if (checkLogin.getResult() == 0) {
					this.service.sut = checkLogin.getSut();
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("jsonpCallback", "");
					map.put("sut", this.service.sut);
					map.put("t", System.currentTimeMillis());
					RequestBuilder builder = AppContext.newRequest();
					builder.setRequest("https://webim.shop.example/app/customer/history.action",
							map, new HistoryResponseTypeToken(this.service).getType());
					builder.setCallback(new HistoryCountCallback(this.service));
					builder.setHttpMethod("get");
					builder.setUseCache(false);
					builder.execute();
				}
			}
		}
		return false;
	}

}
