/*
 * Gson type token for a plain List of MyMobileOrderDetailVo, without a ResultVO wrapper, holding a
 * CancelOrderActivity reference.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;

import java.util.List;

final class OrderDetailListTypeToken extends
		TypeToken<List<MyMobileOrderDetailVo>> {
	final CancelOrderActivity activity;

	OrderDetailListTypeToken(CancelOrderActivity cancelOrderActivity) {
		super();
		activity = cancelOrderActivity;
	}
}
