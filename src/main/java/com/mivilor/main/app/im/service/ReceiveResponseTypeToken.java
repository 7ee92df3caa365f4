package com.mivilor.main.app.im.service;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.ReceiveResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ReceiveResponseTypeToken extends
		TypeToken<ResultVO<ReceiveResponseVO>> {

	private final ReceiveMessageTask task;

	ReceiveResponseTypeToken(ReceiveMessageTask task) {
		this.task = task;
	}

}
