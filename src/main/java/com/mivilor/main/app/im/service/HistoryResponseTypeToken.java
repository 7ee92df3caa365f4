package com.mivilor.main.app.im.service;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.IMHistoryResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class HistoryResponseTypeToken extends TypeToken<ResultVO<List<IMHistoryResponseVO>>> {

	private final IMGetHistoryContactService service;

	HistoryResponseTypeToken(IMGetHistoryContactService service) {
		this.service = service;
	}

}
