/*
 * Gson type token describing ResultVO<HistoryMsgResponseVO>, so the generic argument survives
 * erasure when JSON is parsed into it.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.HistoryMsgResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class HistoryMsgResultType extends TypeToken<ResultVO<HistoryMsgResponseVO>> {
    final CustomerServiceFragment fragment;

    HistoryMsgResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
