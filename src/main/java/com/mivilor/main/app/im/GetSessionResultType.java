/*
 * Gson type token describing ResultVO<GetSessionResponseVO>, so the generic argument survives
 * erasure when JSON is parsed into it.
 */
package com.mivilor.main.app.im;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.GetSessionResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class GetSessionResultType extends TypeToken<ResultVO<GetSessionResponseVO>> {
    final CustomerServiceFragment fragment;

    GetSessionResultType(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }
}
