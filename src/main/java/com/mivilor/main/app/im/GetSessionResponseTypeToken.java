/*
 * Captures ResultVO<GetSessionResponseVO> as a Gson TypeToken so that a get-session response keeps
 * its generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.GetSessionResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class GetSessionResponseTypeToken extends TypeToken<ResultVO<GetSessionResponseVO>> {

    final CustomerServiceFragment fragment;

    GetSessionResponseTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }
}
