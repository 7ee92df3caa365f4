/*
 * Gson type token for a ResultVO wrapping a HashMap of strings.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

import java.util.HashMap;

final class MapResultTypeToken extends TypeToken<ResultVO<HashMap<String, String>>> {
}
