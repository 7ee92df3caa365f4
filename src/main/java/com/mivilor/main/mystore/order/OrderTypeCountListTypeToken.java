/*
 * Gson type token for a ResultVO holding a list of MyMobileOrderTypeCountVo, with a MyOrderBamboo
 * reference kept alongside.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderTypeCountVo;

import java.util.List;

final class OrderTypeCountListTypeToken extends TypeToken<ResultVO<List<MyMobileOrderTypeCountVo>>> {
	final MyOrderBamboo activity;

	OrderTypeCountListTypeToken(MyOrderBamboo myOrderBamboo) {
		super();
		activity = myOrderBamboo;
	}
}
