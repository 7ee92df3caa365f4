/*
 * Gson type token for ResultVO<Map<String, Double>>, the response type of requestRemindNums.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

@SuppressWarnings({"unchecked", "unused"})
final class ProductRemindNumsType extends TypeToken<ResultVO<Map<String, Double>>> {
}
