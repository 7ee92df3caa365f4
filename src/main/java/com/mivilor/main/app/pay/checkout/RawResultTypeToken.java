/*
 * Gson type token for a raw ResultVO with no type argument. It holds the owning
 * MobileValidateActivity.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class RawResultTypeToken extends TypeToken<ResultVO> {

	final MobileValidateActivity activity;

	RawResultTypeToken(MobileValidateActivity activity) {
		this.activity = activity;
	}
}
