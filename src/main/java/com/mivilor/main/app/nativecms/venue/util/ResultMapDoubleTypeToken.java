package com.mivilor.main.app.nativecms.venue.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * Gson type token for the remind-count update response.
 */
final class ResultMapDoubleTypeToken extends TypeToken<ResultVO<Map<String, Double>>> {

}
