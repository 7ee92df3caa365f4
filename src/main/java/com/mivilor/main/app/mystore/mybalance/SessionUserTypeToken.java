/*
 * Gson TypeToken subclass that captures ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>, so that
 * MyBalanceFragment's session-user request can parse its reply into that nested generic type.
 */
package com.mivilor.main.app.mystore.mybalance;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionUserTypeToken extends
		TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {

	final MyBalanceFragment fragment;

	SessionUserTypeToken(MyBalanceFragment myBalanceFragment) {
		super();
		fragment = myBalanceFragment;
	}
}
