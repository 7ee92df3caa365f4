/*
 * Gson type token for ResultVO<GrouponOrderSubmitResult>, used to deserialize the reply to a
 * groupon order submission.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.model.GrouponOrderSubmitResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderSubmitResultType extends TypeToken<ResultVO<GrouponOrderSubmitResult>> {
	final GrouponCheckOrderFragment fragment;

	OrderSubmitResultType(GrouponCheckOrderFragment fragment) {
		this.fragment = fragment;
	}
}
