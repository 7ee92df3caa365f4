package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import java.util.HashMap;

/**
 * Gson type token for a ResultVO of HashMap<String, Integer>.
 */
final class CountMapTypeToken extends TypeToken<ResultVO<HashMap<String, Integer>>> {
}
