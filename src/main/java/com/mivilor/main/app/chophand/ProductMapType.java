/*
 * Gson type token for a ResultVO that maps string keys to lists of MobileProductVO, the response
 * type of requestExclusiveProducts.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
final class ProductMapType extends TypeToken<ResultVO<Map<String, ArrayList<MobileProductVO>>>> {
}
