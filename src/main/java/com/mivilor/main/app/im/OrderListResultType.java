/*
 * Gson TypeToken for the order list response, ResultVO wrapping a MyyhdServiceListResult of
 * MyMobileOrderForIMSimpleVo, so the full nested generic type survives erasure when the response
 * is parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.MyMobileOrderForIMSimpleVo;
import com.mivilor.main.app.im.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderListResultType
extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderForIMSimpleVo>>> {

	final OrderListActivity activity;
	
	OrderListResultType(final OrderListActivity orderListActivity) {
		this.activity = orderListActivity;
	}
	
}
