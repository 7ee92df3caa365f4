/*
 * Captures ResultVO<IMUser> as a Gson TypeToken so that a user response is parsed with its generic
 * parameter kept.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.IMUser;
import com.mivilor.main.core.net.bean.ResultVO;

final class IMUserTypeToken extends TypeToken<ResultVO<IMUser>> {

    final CustomerServiceFragment fragment;

    IMUserTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }
}
