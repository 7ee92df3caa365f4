/*
 * Gson type token for ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>. The subclass keeps the
 * nested generic type available at runtime for deserializing balance replies.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.bank.MyyhdSessionUserVo;
import com.mivilor.main.app.pay.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BalanceSessionTypeToken extends
		TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {

	final PaymentBanlanceActivity activity;

	BalanceSessionTypeToken(PaymentBanlanceActivity activity) {
		this.activity = activity;
	}
}
