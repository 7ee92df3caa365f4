/*
 * Captures the generic type ResultVO of a list of status headers, which the package detail screen
 * hands to its status header request for parsing.
 */
package com.mivilor.main.packtrack;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderStatusHeaderVo;

import java.util.List;

final class OrderStatusHeaderTypeToken extends
		TypeToken<ResultVO<List<MyMobileOrderStatusHeaderVo>>> {
	final PackageDetailActivity activity;

	OrderStatusHeaderTypeToken(PackageDetailActivity activity)
	{
		this.activity = activity;
	}
}
