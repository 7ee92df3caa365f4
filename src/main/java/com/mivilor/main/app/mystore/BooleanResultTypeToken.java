/*
 * Subclassing Gson's TypeToken captures the full generic type
 * ResultVO<MyyhdServiceResult<Boolean>>, so getType() keeps the nested type arguments that erasure
 * would otherwise drop.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BooleanResultTypeToken extends
		TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
	final UserInfoActivity activity;

	BooleanResultTypeToken(UserInfoActivity activity) {
		this.activity = activity;
	}
}
