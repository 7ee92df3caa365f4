package com.mivilor.main.app.im.service;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.CheckLoginVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckLoginTypeToken extends
		TypeToken<ResultVO<CheckLoginVO>> {

	private final IMGetHistoryContactService service;

	CheckLoginTypeToken(IMGetHistoryContactService service) {
		this.service = service;
	}
}
