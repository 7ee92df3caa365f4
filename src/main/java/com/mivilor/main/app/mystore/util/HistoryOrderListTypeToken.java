package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Subclass keeps the generic type, lost to erasure at runtime, so Gson can parse the history orders.
 */
final class HistoryOrderListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>> {
}
