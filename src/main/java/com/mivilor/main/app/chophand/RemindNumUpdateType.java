/*
 * Gson type token for ResultVO<Map<String, Double>>, the same shape as ProductRemindNumsType, used
 * by updateRemindNum.
 */
package com.mivilor.main.app.chophand;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

@SuppressWarnings({"unchecked", ""})
final class RemindNumUpdateType extends TypeToken<ResultVO<Map<String, Double>>> {

    RemindNumUpdateType() {
        // empty
    }
}
