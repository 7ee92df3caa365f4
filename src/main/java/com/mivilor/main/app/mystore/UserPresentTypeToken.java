/*
 * Gson type token for ResultVO<MyyhdServiceListResult<UserPresent>>, keeping the nested generic
 * arguments available for parsing. MyGiftActivity is only held.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.vo.UserPresent;
import com.mivilor.main.core.net.bean.ResultVO;

final class UserPresentTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<UserPresent>>> {
	
	final MyGiftActivity activity;
	
	UserPresentTypeToken(MyGiftActivity activity) {
		this.activity = activity;
	}
	
}
