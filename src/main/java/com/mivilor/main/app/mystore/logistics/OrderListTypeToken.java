/*
 * Carries the full generic type ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>, which a plain
 * Class object cannot express, so the order list reply is parsed with its element type kept.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * TypeToken for the order list response.
 */
final class OrderListTypeToken extends
		TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>> {

	final PackageTrackActivity activity;

	OrderListTypeToken(PackageTrackActivity pactivity) {
		this.activity = pactivity;
	}
}
