package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Subclass keeps the generic type, lost to erasure at runtime, so Gson can parse the count of orders a receipt finished.
 */
final class OrderFinishTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Integer>>> {
}
