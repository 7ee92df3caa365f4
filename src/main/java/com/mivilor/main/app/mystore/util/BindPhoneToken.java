/*
 * Gson type token for a ResultVO wrapping HasBindPhoneResultVO, used by isBindMobile.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.HasBindPhoneResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class BindPhoneToken extends TypeToken<ResultVO<HasBindPhoneResultVO>> {
}
