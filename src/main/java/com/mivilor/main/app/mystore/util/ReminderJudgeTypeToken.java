package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * Subclass keeps the generic type, lost to erasure at runtime, so Gson can parse the reminder state of each order.
 */
final class ReminderJudgeTypeToken extends TypeToken<ResultVO<Map<Long, Integer>>> {
}
