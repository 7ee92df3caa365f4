/*
 * Gson TypeToken subclass that records ResultVO<GrouponMobileOut> as a full generic type, so a
 * reply parses into GrouponMobileOut data.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.core.net.bean.ResultVO;

final class GrouponMobileTypeToken extends
		TypeToken<ResultVO<GrouponMobileOut>> {
	final GrouponChooseSerialsActivity activity;
	GrouponMobileTypeToken(GrouponChooseSerialsActivity activity) {
		this.activity = activity;
	}
}
