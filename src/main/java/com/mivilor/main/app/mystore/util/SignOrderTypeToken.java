package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * Subclass keeps the generic type, lost to erasure at runtime, so Gson can parse the order's edit flags (keyed by order id).
 */
final class SignOrderTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Map<String, Boolean>>>> {
}
