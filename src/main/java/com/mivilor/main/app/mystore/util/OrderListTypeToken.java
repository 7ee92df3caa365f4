/*
 * Gson type token for paged order list replies, shaped as
 * ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>; MyOrderRequests.getRecentOrderList uses it.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderListTypeToken extends
		TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>> {

}
