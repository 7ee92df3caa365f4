/*
 * Gson type token for the order-detail reply, a ResultVO wrapping MyyhdServiceResult wrapping
 * MyMobileOrderVo, used by loadOrderDetail.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.MyMobileOrderVo;
import com.mivilor.main.app.groupon.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyOrderTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyMobileOrderVo>>> {
}
