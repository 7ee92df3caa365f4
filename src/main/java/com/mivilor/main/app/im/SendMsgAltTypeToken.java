/*
 * Captures ResultVO<SendMsgResponseVO> as a Gson TypeToken so that a send-message response keeps
 * its generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.SendMsgResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SendMsgAltTypeToken extends TypeToken<ResultVO<SendMsgResponseVO>> {

    final CustomerServiceFragment fragment;

    SendMsgAltTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }
}
