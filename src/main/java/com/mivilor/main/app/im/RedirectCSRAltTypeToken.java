/*
 * Captures ResultVO<IMRedirectCSRResponseVO> as a Gson TypeToken so that a redirect response keeps
 * its generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.IMRedirectCSRResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RedirectCSRAltTypeToken extends TypeToken<ResultVO<IMRedirectCSRResponseVO>> {

    final CustomerServiceFragment fragment;

    RedirectCSRAltTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

}
