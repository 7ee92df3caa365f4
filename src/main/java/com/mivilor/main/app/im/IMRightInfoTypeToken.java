/*
 * Captures ResultVO<IMRightInfoResponseVO> as a Gson TypeToken so that this response keeps its
 * generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.IMRightInfoResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class IMRightInfoTypeToken extends TypeToken<ResultVO<IMRightInfoResponseVO>> {

    final CustomerServiceFragment fragment;

    IMRightInfoTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }
}
