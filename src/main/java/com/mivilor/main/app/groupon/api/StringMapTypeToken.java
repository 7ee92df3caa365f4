/*
 * Gson type token for a ResultVO of a String-to-String map, used by loadBuildPreview.
 */
package com.mivilor.main.app.groupon.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class StringMapTypeToken extends TypeToken<ResultVO<Map<String, String>>> {

}
