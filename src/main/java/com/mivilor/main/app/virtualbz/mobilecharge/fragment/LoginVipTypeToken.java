package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.app.virtualbz.mobilecharge.common.CheckVipStatusVO;

/**
 * Gson type token for a ResultVO of CheckVipStatusVO.
 */
final class LoginVipTypeToken extends TypeToken<ResultVO<CheckVipStatusVO>> {
}
