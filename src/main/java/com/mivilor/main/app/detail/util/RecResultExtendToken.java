/*
 * Gson type token for ResultVO<RecResultExtendVo>, used when parsing those responses.
 */
package com.mivilor.main.app.detail.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.RecResultExtendVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class RecResultExtendToken extends TypeToken<ResultVO<RecResultExtendVo>> { }
