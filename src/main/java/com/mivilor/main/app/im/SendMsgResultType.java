/*
 * Gson type token describing ResultVO<SendMsgResponseVO>, so the generic argument survives erasure
 * when JSON is parsed into it.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.SendMsgResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SendMsgResultType extends TypeToken<ResultVO<SendMsgResponseVO>> {
    final CustomerServiceFragment fragment;

    SendMsgResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
