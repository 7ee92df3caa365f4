/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceResult of Integer, used by updateNickname.
 */
package com.mivilor.main.app.mystore.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class NicknameUpdateToken extends TypeToken<ResultVO<MyyhdServiceResult<Integer>>> {
}
