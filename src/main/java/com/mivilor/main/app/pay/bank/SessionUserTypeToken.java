/*
 * Captures the generic type ResultVO<MyyhdSessionUserVo> for Gson reply parsing and holds the
 * balance activity.
 */
package com.mivilor.main.app.pay.bank;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionUserTypeToken extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
	
	final AccountBalanceActivity activity;
	
	SessionUserTypeToken(final AccountBalanceActivity activity){
		super();
		this.activity = activity;
	}
}
