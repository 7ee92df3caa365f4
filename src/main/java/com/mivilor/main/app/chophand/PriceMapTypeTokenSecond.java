/*
 * Captures the same type as PriceMapTypeToken: a result wrapping a string-to-double map.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class PriceMapTypeTokenSecond extends TypeToken<ResultVO<Map<String, Double>>> {

}
