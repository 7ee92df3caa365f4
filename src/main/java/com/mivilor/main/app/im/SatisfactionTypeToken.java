/*
 * Captures ResultVO<SatisfactionResponseVO> as a Gson TypeToken so that a satisfaction response
 * keeps its generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.SatisfactionResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SatisfactionTypeToken extends TypeToken<ResultVO<SatisfactionResponseVO>> {

    final CustomerServiceFragment fragment;

    SatisfactionTypeToken(CustomerServiceFragment fragment){
        this.fragment = fragment;
    }

}
