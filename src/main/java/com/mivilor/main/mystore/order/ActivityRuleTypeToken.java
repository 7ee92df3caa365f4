/*
 * Gson type token whose fixed type argument lets a response be parsed into ActivityRule at
 * runtime.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.backend.model.ActivityRule;

final class ActivityRuleTypeToken extends TypeToken<ActivityRule> {
	final MyOrderBamboo activity;

	ActivityRuleTypeToken(MyOrderBamboo myOrderBamboo) {
		super();
		activity = myOrderBamboo;
	}
}
