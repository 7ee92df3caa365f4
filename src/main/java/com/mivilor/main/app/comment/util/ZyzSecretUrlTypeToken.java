/*
 * Captures ResultVO<ZyzGetSecretURLVo> as a generic Type for parsing the loadZyzShareUrl reply.
 */
package com.mivilor.main.app.comment.util;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.comment.vo.ZyzGetSecretURLVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class ZyzSecretUrlTypeToken extends TypeToken<ResultVO<ZyzGetSecretURLVo>> {
    ZyzSecretUrlTypeToken() {
    }
}
