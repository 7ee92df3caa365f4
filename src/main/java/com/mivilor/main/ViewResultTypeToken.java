/*
 * Gson type token for parsing a ResultVO wrapping a ViewVO.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.ViewVO;

final class ViewResultTypeToken extends TypeToken<ResultVO<ViewVO>> {
}
