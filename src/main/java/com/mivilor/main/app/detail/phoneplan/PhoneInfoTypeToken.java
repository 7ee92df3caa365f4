/*
 * Subclasses Gson's TypeToken to capture FxPhoneInfoVo as the parse target for the "fxPhoneInfo"
 * JSON.
 */
package com.mivilor.main.app.detail.phoneplan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.FxPhoneInfoVo;

/**
 * json转换类型
 */
final class PhoneInfoTypeToken extends TypeToken<FxPhoneInfoVo> {
	final ChangePhoneMealActivity activity;

	PhoneInfoTypeToken(ChangePhoneMealActivity activity) {
		super();
		this.activity = activity;
	}
}
