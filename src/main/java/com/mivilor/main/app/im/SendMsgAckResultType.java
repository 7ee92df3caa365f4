/*
 * Gson type token describing ResultVO<SendMsgResponseVO>, the same type that SendMsgResultType
 * describes, so the generic argument survives erasure.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.SendMsgResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SendMsgAckResultType extends TypeToken<ResultVO<SendMsgResponseVO>> {
    final CustomerServiceFragment fragment;

    SendMsgAckResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
