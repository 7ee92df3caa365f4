/*
 * Gson type token describing ResultVO<OfflineMsgResponseVOList>, so the generic argument survives
 * erasure when JSON is parsed into it.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.OfflineMsgResponseVOList;
import com.mivilor.main.core.net.bean.ResultVO;

final class OfflineMsgResultType extends TypeToken<ResultVO<OfflineMsgResponseVOList>> {
    final CustomerServiceFragment fragment;

    OfflineMsgResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
