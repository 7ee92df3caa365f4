/*
 * Gson type token whose subclassing keeps the nested generic response type, which erasure would
 * otherwise lose, for parsing a session-user result.
 */
package com.mivilor.main.app.mystore.mybalance;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionUserResultToken extends
		TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {
	final MyBalanceFragment fragment;

	SessionUserResultToken(MyBalanceFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
