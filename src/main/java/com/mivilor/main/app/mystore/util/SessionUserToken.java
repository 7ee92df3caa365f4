/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceResult of MyyhdSessionUserVo, used by
 * getSessionUser.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionUserToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {
}
