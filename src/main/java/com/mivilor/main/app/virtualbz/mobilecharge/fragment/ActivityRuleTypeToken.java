package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token for a ResultVO of String.
 */
final class ActivityRuleTypeToken extends TypeToken<ResultVO<String>> {
}
