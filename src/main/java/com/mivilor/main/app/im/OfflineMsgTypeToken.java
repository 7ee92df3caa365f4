/*
 * Captures ResultVO<OfflineMsgResponseVOList> as a Gson TypeToken so that an offline-message
 * response keeps its generic parameter when parsed.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.OfflineMsgResponseVOList;
import com.mivilor.main.core.net.bean.ResultVO;

final class OfflineMsgTypeToken extends TypeToken<ResultVO<OfflineMsgResponseVOList>> {

    final CustomerServiceFragment fragment;

    OfflineMsgTypeToken(CustomerServiceFragment fragment){
        this.fragment = fragment;
    }

}
