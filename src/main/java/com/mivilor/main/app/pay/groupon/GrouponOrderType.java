/*
 * Gson type token for ResultVO<GrouponOrderVO>, used to deserialize a wrapped groupon order.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.model.GrouponOrderVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class GrouponOrderType extends TypeToken<ResultVO<GrouponOrderVO>> {
	final GrouponCheckOrderFragment fragment;

	GrouponOrderType(GrouponCheckOrderFragment fragment) {
		this.fragment = fragment;
	}
}
