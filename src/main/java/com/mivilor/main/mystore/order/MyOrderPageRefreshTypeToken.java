/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceListResult of MyMobileOrderVo, for
 * MyOrderBamboo page-refresh responses, with the nested generic type kept at runtime.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class MyOrderPageRefreshTypeToken extends
		TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>> {
	final MyOrderBamboo activity;

	MyOrderPageRefreshTypeToken(MyOrderBamboo myOrderBamboo) {
		super();
		activity = myOrderBamboo;
	}
}
