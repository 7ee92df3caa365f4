/*
 * Captures ResultVO<HistoryMsgResponseVO> as a Gson TypeToken so that a history-message response
 * keeps its generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.HistoryMsgResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class HistoryMsgTypeToken extends TypeToken<ResultVO<HistoryMsgResponseVO>> {

    final CustomerServiceFragment fragment;

    HistoryMsgTypeToken(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

}
