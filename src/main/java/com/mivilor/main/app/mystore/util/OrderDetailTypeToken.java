/*
 * Gson type token for order detail replies, shaped as
 * ResultVO<MyyhdServiceResult<MyMobileOrderVo>>; MyOrderRequests.getOrderDetail uses it.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderDetailTypeToken extends
		TypeToken<ResultVO<MyyhdServiceResult<MyMobileOrderVo>>> {

}
