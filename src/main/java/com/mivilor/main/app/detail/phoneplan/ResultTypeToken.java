/*
 * Subclasses TypeToken to give the request builder the ResultVO type for SMS responses.
 */
package com.mivilor.main.app.detail.phoneplan;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * json类型转换
 */
final class ResultTypeToken extends TypeToken<ResultVO<?>> {
	final MealValidateActivity activity;

	ResultTypeToken(MealValidateActivity activity) {
		super();
		this.activity = activity;
	}
}
