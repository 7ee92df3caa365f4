/*
 * Captures the wrapped string-to-double map type so Gson can deserialize it despite erasure.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class PriceMapTypeToken extends TypeToken<ResultVO<Map<String, Double>>> {
}
