/*
 * Captures ResultVO<CheckLoginVO> as a Gson TypeToken so that a login-check response can be parsed
 * with its generic parameter kept.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.CheckLoginVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckLoginTypeToken extends TypeToken<ResultVO<CheckLoginVO>> {

    final CustomerServiceFragment fragment;

    CheckLoginTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }
}
