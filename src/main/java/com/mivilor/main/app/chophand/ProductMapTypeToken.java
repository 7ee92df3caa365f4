/*
 * Captures a result wrapping an Integer-keyed HashMap of HomeProductResult, so Gson parses keys as
 * integers.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.HomeProductResult;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ProductMapTypeToken extends TypeToken<ResultVO<HashMap<Integer, HomeProductResult>>> {

}
