/*
 * Gson type token for ResultVO<MyServiceResult>, the same type as ServiceResultTypeToken, and
 * holds the owning activity.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.MyServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ServiceResultTypeTokenB extends
		TypeToken<ResultVO<MyServiceResult>> {

	final MobileValidateActivity activity;

	ServiceResultTypeTokenB(MobileValidateActivity activity) {
		this.activity = activity;
	}
}
