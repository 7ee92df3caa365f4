/*
 * Gson type token for a ResultVO whose payload is a string-keyed map.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class MapResultType extends TypeToken<ResultVO<Map<String, Object>>> {
}
