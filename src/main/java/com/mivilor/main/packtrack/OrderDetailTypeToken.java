/*
 * Captures the generic type ResultVO of one MyMobileOrderVo so the JSON parser can build the order
 * detail reply.
 */
package com.mivilor.main.packtrack;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderDetailTypeToken extends TypeToken<ResultVO<MyMobileOrderVo>> {
	final PackageDetailActivity activity;

	OrderDetailTypeToken(PackageDetailActivity activity)
	{
		this.activity = activity;
	}
}
