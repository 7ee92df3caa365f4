/*
 * Captures ResultVO<SessionResponseVO> as a Gson TypeToken so that a session response keeps its
 * generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.SessionResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionResponseTypeToken extends TypeToken<ResultVO<SessionResponseVO>> {
    final CustomerServiceFragment fragment;

    SessionResponseTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }
}
