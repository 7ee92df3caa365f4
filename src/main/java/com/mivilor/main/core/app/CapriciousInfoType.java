package com.mivilor.main.core.app;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

/**
 * The answer of getBehaviorActivityInfo: the user's coin activity.
 */
final class CapriciousInfoType extends TypeToken<ResultVO<HashMap<String, Object>>> {
}
