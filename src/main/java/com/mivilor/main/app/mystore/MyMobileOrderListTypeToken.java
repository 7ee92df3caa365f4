package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;

import java.util.List;

/**
 * Subclassing keeps List<MyMobileOrderDetailVo> readable at runtime for Gson.
 */
final class MyMobileOrderListTypeToken extends TypeToken<List<MyMobileOrderDetailVo>> {
	
	final CancelOrderActivity activity;
	
	MyMobileOrderListTypeToken(CancelOrderActivity activity) {
		this.activity = activity;
	}
	
}
